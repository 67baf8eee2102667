/*
 * Runs subclass work off the main thread. execute starts a new thread that calls doInBackground,
 * then posts onPostExecute to the activity's UI thread, so view updates belong in onPostExecute.
 */
package authenticator.app.multi.factor.twofa.authentic.utils;

import android.app.Activity;
import android.util.Log;

public abstract class BackgroundTask {

    private Activity activity;
    int count;


    public BackgroundTask(Activity activity) {
        this.activity = activity;
        count = 1;
    }

    private void startBackground() {
        new Thread(new Runnable() {
            public void run() {

                Log.d("Count  -:", "count doInBackground:- " + count);
                doInBackground();
                // Reached only after doInBackground returns normally. An exception there ends the
                // thread, and onPostExecute is never posted.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        onPostExecute();
                        Log.d("Count -:", "count onPostExecute:- " + count);
                    }
                });
            }
        }).start();
    }

    public void execute() {
        startBackground();
    }

    public abstract void doInBackground();

    public abstract void onPostExecute();
}
