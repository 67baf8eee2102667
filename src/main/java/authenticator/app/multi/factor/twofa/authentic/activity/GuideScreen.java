/*
 * Fetches a guide list from a remote API for the heading passed in the "heading" extra and shows
 * it in a vertical RecyclerView. onCreate shows a loading dialog, then calls fetchGuideList if the
 * device is connected, or closes the dialog and shows a toast if it is not. The Retrofit callback
 * fills guideArrayList and hands both the list and the dialog to the adapter; on an error response
 * or a failure it closes the dialog and shows a toast. The dialog field is shared by onCreate, the
 * callbacks and onDestroy, so showDialogLayout must run before any of them uses it.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterAppGuideList;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.DialogLodingBinding;
import authenticator.app.multi.factor.twofa.authentic.databinding.GuideScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.model.ModelDataItem;
import authenticator.app.multi.factor.twofa.authentic.model.RootGuideModel;
import authenticator.app.multi.factor.twofa.authentic.retrofit.ApiClient;
import authenticator.app.multi.factor.twofa.authentic.retrofit.ApiInterface;
import authenticator.app.multi.factor.twofa.authentic.utils.ConnectivityReceiver;

import com.uxcam.UXCam;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuideScreen extends AppCompatActivity implements View.OnClickListener {
    GuideScreenBinding activityAppGuideBinding;
    AdapterAppGuideList adapterAppGuideList;
    String strHeaderText;
    ArrayList<ModelDataItem> guideArrayList;
    LinearLayoutManager linearLayoutManager;
    /**
     * Created in showDialogLayout; on a successful response this is not dismissed here but passed
     * to the adapter.
     */
    Dialog dialog;
    Intent intent;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    protected void onCreate(Bundle savedInstanceState) {
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);
        activityAppGuideBinding = DataBindingUtil.setContentView(this, R.layout.guide_screen);

        AppController.getInstance().firebaseEvent(getClass().getSimpleName());
        // Uses UXCam's occlusion call so that the ad container is hidden in UXCam session
        // recordings.
        UXCam.occludeSensitiveView(activityAppGuideBinding.adViewContainer);
        // Any exception from setting up the banner is swallowed, so the guide list still loads
        // when the ad cannot be shown.
        try {
            SplashScreen.getAdsConstant().loadGuideBanner(this,activityAppGuideBinding.adViewContainer);
        }catch (Exception e){}

        guideArrayList = new ArrayList<>();

        intent = getIntent();
        // May be null if the caller sent no "heading" extra; the same value is shown as the header
        // and sent as the API's first query argument.
        strHeaderText = intent.getStringExtra("heading");

        activityAppGuideBinding.setClick(this);
        activityAppGuideBinding.setHeaderText(strHeaderText);

        // Shown before the connectivity check because both branches below rely on the dialog
        // existing, the offline branch to dismiss it and the online one to pass it on.
        showDialogLayout();
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityAppGuideBinding.rvGuideList.setLayoutManager(linearLayoutManager);

        if (ConnectivityReceiver.isConnected()) {
            fetchGuideList();
        } else {
            dialog.dismiss();
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        // Back button closes the screen
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish(); // Simply finish activity
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }


    /**
     * Does nothing for any view; the binding's click variable is this activity.
     */
    @Override
    public void onClick(View v) {

    }

    private void showDialogLayout() {
        dialog = new Dialog(this);
        DialogLodingBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_loding, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Unlike a non-cancelable dialog, this one can be closed with Back while the request is
        // pending; the request itself keeps running.
        dialog.setCancelable(true);
        dialog.show();
    }

    private void fetchGuideList() {
        final ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // The heading is sent along with a fixed second argument; a null heading is passed through
        // as is.
        Call<RootGuideModel> call = apiService.getGuide(strHeaderText, "qwestowl");
        call.enqueue(new Callback<RootGuideModel>() {
            @Override
            public void onResponse(Call<RootGuideModel> call, Response<RootGuideModel> response) {
                // Cleared before adding so a repeated response replaces the rows instead of
                // appending duplicates.
                guideArrayList.clear();
                try {
                    // Retrofit gives a null body for a non-2xx response, and getData may return
                    // null; either throws here, and the catch below closes the dialog and shows
                    // the error toast instead.
                    guideArrayList.addAll(response.body().getData());
                    // The dialog is handed to the adapter rather than dismissed here, so on
                    // success any further handling of the loading dialog is left to the adapter.
                    adapterAppGuideList = new AdapterAppGuideList(GuideScreen.this, guideArrayList, dialog);
                    activityAppGuideBinding.rvGuideList.setAdapter(adapterAppGuideList);
                } catch (Exception e) {
                    dialog.dismiss();
                    Toast.makeText(GuideScreen.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RootGuideModel> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(GuideScreen.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Finishes the screen, the same effect as the Back callback registered in onCreate.
     */
    public void backClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // A loading dialog still showing when the screen goes, e.g. rotated while the request is
        // pending, is closed with it so that its window does not leak.
        dialog.dismiss();
        super.onDestroy();
    }
}
