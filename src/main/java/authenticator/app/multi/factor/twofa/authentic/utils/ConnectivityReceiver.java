/*
 * Reports whether the device has a connected active network, asking the system connectivity
 * service through the application instance on each call and keeping no state.
 */
package authenticator.app.multi.factor.twofa.authentic.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import authenticator.app.multi.factor.twofa.authentic.AppController;

/**
 * Answers whether the device is online right now.
 */
public class ConnectivityReceiver {

    public static boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and the absence of an active network both give null, so
        // the method returns false rather than throwing.
        NetworkInfo activeNetwork = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
