/*
 * Shows the passwords the database helper returns as favourites in a list, with a text shown
 * instead when there are none. onCreate applies the screen settings, binds the layout and starts
 * an AsyncTask. Its onPreExecute shows a loading dialog, doInBackground reads the favourites on a
 * worker thread, and onPostExecute, back on the main thread, builds the adapter, switches the
 * empty-state text and closes the dialog. The list field is replaced by the background read, so
 * the adapter is only built after that read finishes.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterFavouritePwd;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.FavouritePwdScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.model.PasswordModel;

import java.util.ArrayList;

public class FavouritePwdScreen extends AppCompatActivity {
    FavouritePwdScreenBinding favouritePwdBinding;
    Dialog dialogLoading;
    PwdExpertDatabaseHelper pwdExpertDatabaseHelper;
    AdapterFavouritePwd adapterFavouritePwd;
    /**
     * Starts empty but is replaced outright by the result of getFavouriteData in doInBackground,
     * so the adapter must not be built from it before then.
     */
    ArrayList<PasswordModel> passwordModelArrayList = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These three calls run before super.onCreate and the layout inflation, so they are in
        // effect when the views are built; the layout-direction call comes after super.onCreate.
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);
        favouritePwdBinding = DataBindingUtil.setContentView(this, R.layout.favourite_pwd_screen);
        AppController.getInstance().firebaseEvent(getClass().getSimpleName());

        pwdExpertDatabaseHelper = new PwdExpertDatabaseHelper(this);
        favouritePwdBinding.FavouriteList.setLayoutManager(new LinearLayoutManager(this));
        favouritePwdBinding.FavouriteList.setItemAnimator(new DefaultItemAnimator());
        favouritePwdBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Anonymous task that keeps a reference to this activity until it completes; onPreExecute
        // and onPostExecute run on the main thread, doInBackground does not.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Assigns dialogLoading, which onPostExecute later dismisses; the task runs
                // onPreExecute before onPostExecute, so the field is set by then.
                showLoading();
            }

            @Override
            public Void doInBackground(Void... voids) {
                // The database read runs off the main thread; the view is not touched here, only
                // in onPostExecute.
                passwordModelArrayList = pwdExpertDatabaseHelper.getFavouriteData();
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                adapterFavouritePwd = new AdapterFavouritePwd(passwordModelArrayList, FavouritePwdScreen.this);
                favouritePwdBinding.FavouriteList.setAdapter(adapterFavouritePwd);
                // The adapter is attached even for an empty list, so an empty result gives an
                // empty list plus the visible tvNoData text, while one or more rows hide it.
                if (passwordModelArrayList.size() == 0) {
                    favouritePwdBinding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    favouritePwdBinding.tvNoData.setVisibility(View.GONE);
                }
                dialogLoading.dismiss();
            }

        }.execute();
    }

    /**
     * Only forwards to the default behaviour, so Back simply finishes the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds a new dialog each call and stores it in dialogLoading; the transparent window
     * background leaves only the layout's content visible, and setCancelable(false) keeps Back
     * from closing it while the read runs.
     */
    public void showLoading() {
        dialogLoading = new Dialog(FavouritePwdScreen.this);
        dialogLoading.setContentView(R.layout.loading_dialog);
        dialogLoading.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogLoading.setCancelable(false);
        dialogLoading.show();
    }
}
