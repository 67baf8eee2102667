/*
 * Loads the saved passwords from the database on a background thread and lists them, with a
 * non-cancellable loading dialog shown meanwhile. The AsyncTask started in onCreate shows that
 * dialog in onPreExecute and reads the rows in doInBackground. Back on the main thread it attaches
 * the adapter, sets the empty label and stores a "Login" flag through DetailSaved, true only when
 * at least one password exists. Later changes from the adapter arrive through onDataChanged, which
 * updates only the empty label.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterSavedPwd;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.DetailSaved;
import authenticator.app.multi.factor.twofa.authentic.databinding.SavedPasswordScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.interfaces.OnDataChangeListener;
import authenticator.app.multi.factor.twofa.authentic.model.PasswordModel;

import com.uxcam.UXCam;

import java.util.ArrayList;

public class SavedPwdScreen extends AppCompatActivity implements OnDataChangeListener {

    SavedPasswordScreenBinding savedPasswordBinding;
    /**
     * Replaced wholesale by the background load; the adapter is built only afterwards, so it gets
     * the loaded list rather than this initial empty one.
     */
    ArrayList<PasswordModel> passwordModels = new ArrayList<>();
    AdapterSavedPwd adapterSavedPwd;
    PwdExpertDatabaseHelper pwdExpertDatabaseHelper;
    DetailSaved detailSaved;
    /**
     * Set by showLoading, which runs synchronously inside execute() during onCreate, so it is
     * non-null by the time onPostExecute or onDestroy dismisses it.
     */
    Dialog dialogLoading;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);

        savedPasswordBinding = DataBindingUtil.setContentView(this, R.layout.saved_password_screen);
        AppController.getInstance().firebaseEvent(this.getClass().getSimpleName());
        detailSaved = new DetailSaved(this);
        try {
            SplashScreen.getAdsConstant().loadBanner(this, savedPasswordBinding.adViewContainer);
        } catch (Exception e) {

        }
        UXCam.occludeSensitiveView(savedPasswordBinding.adViewContainer);
        savedPasswordBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must exist before the task below starts, since doInBackground reads through it.
        pwdExpertDatabaseHelper = new PwdExpertDatabaseHelper(this);

        savedPasswordBinding.rvSavedPassword.setLayoutManager(new LinearLayoutManager(this));

        savedPasswordBinding.rvSavedPassword.setItemAnimator(new DefaultItemAnimator());
        // onPreExecute and onPostExecute run on the main thread and doInBackground on a worker
        // thread; only the worker touches the database.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            public Void doInBackground(Void... params) {
                // The list is read again only in onPostExecute, after this returns, so the views
                // never see a half-loaded list.
                passwordModels = pwdExpertDatabaseHelper.getPasswordData();
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                adapterSavedPwd = new AdapterSavedPwd(passwordModels, SavedPwdScreen.this, SavedPwdScreen.this);
                savedPasswordBinding.rvSavedPassword.setAdapter(adapterSavedPwd);
                // Zero rows shows the label and stores Login as false; three rows hides it and
                // stores true.
                if (passwordModels.size() == 0) {
                    savedPasswordBinding.tvNoData.setVisibility(View.VISIBLE);
                    detailSaved.savedBooleanSharedPreferences("Login", false);
                } else {
                    savedPasswordBinding.tvNoData.setVisibility(View.GONE);
                    detailSaved.savedBooleanSharedPreferences("Login", true);
                }
                // The dialog created in showLoading is set up so the user cannot cancel it; this
                // dismissal closes it, or onDestroy if the screen goes first.
                dialogLoading.dismiss();

            }

        }.execute();

    }

    public void showLoading() {
        dialogLoading = new Dialog(SavedPwdScreen.this);
        dialogLoading.setContentView(R.layout.loading_dialog);
        // A transparent window background leaves only the loading_dialog layout visible.
        dialogLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogLoading.setCancelable(false);
        dialogLoading.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDataChanged(boolean isEmpty) {
        // Only the label changes here; the Login flag keeps the value from the last load.
        if (isEmpty) {
            savedPasswordBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            savedPasswordBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // A loading dialog still showing when the screen goes, e.g. rotated while the load is
        // pending, is closed with it so that its window does not leak.
        dialogLoading.dismiss();
        super.onDestroy();
    }
}
