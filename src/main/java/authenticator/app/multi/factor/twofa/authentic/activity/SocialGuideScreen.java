/*
 * Fetches a list of social entries from a remote API with Retrofit, shows it in a RecyclerView
 * through AdapterAppSocialList, and narrows it as the user types a search. onCreate applies the
 * screen settings, shows a loading dialog and calls fetchSocialList only when ConnectivityReceiver
 * reports a connection. The response callback fills the shared socialArrayList and installs the
 * adapter. The search watcher reads that same list and hands the adapter only the matching rows.
 * Each row is a list of strings, and its first element is the text the search matches against.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterAppSocialList;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.SocialGuideScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.model.ModelSocialList;
import authenticator.app.multi.factor.twofa.authentic.retrofit.ApiClient;
import authenticator.app.multi.factor.twofa.authentic.retrofit.ApiInterface;
import authenticator.app.multi.factor.twofa.authentic.utils.ConnectivityReceiver;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialGuideScreen extends AppCompatActivity {

    Dialog dialog;
    /**
     * Holds the full, unfiltered rows from the last successful response; filtering builds a
     * separate list and never changes this one, so clearing the search brings back every row.
     */
    ArrayList<ArrayList<String>> socialArrayList;
    AdapterAppSocialList adapterAppSocialList;
    SocialGuideScreenBinding socialBinding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup of this activity goes through the wrapped context given here.
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Constant.setScreenShotFlag(SocialGuideScreen.this);
        Constant.setLanguage(SocialGuideScreen.this);
        Constant.setTheme();

        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(SocialGuideScreen.this);

        socialBinding = DataBindingUtil.setContentView(this, R.layout.social_guide_screen);

        AppController.getInstance().firebaseEvent(getClass().getSimpleName());
        // getAdsConstant is null until SplashScreen.onCreate has run in this process, and any
        // failure here is swallowed so that the list screen still opens without the banner.
        try {
            SplashScreen.getAdsConstant().loadGuideBanner(SocialGuideScreen.this, socialBinding.adViewContainer);
        } catch (Exception e) {
        }

        socialArrayList = new ArrayList<>();
        socialBinding.setClick(this);
        // The loading dialog is shown before the request and dismissed when the device is offline,
        // when a response is handled, when handling throws, on network failure and on destroy.
        dialog = new Dialog(SocialGuideScreen.this);
        dialog.setContentView(R.layout.dialog_loding);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        socialBinding.setLayoutManager(new LinearLayoutManager(SocialGuideScreen.this));
        if (ConnectivityReceiver.isConnected()) {
            fetchSocialList();
        } else {
            dialog.dismiss();
            Toast.makeText(SocialGuideScreen.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        // The watcher is installed even when offline; with no adapter yet, typing has no effect.
        setSearchWatcher();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(SocialGuideScreen.this, callback);
    }

    public void backClick() {
        finish();
    }

    private void setSearchWatcher() {
        socialBinding.setTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final ArrayList<ArrayList<String>> filteredList = new ArrayList<>();
                for (int j = 0; j < socialArrayList.size(); j++) {
                    // Matching is case-insensitive substring: a row whose name is "Facebook"
                    // matches the query "BOOK" because "facebook" contains "book". An empty query
                    // matches every row, since every string contains "".
                    final String text = socialArrayList.get(j).get(0).toLowerCase();
                    if (text.contains(s.toString().toLowerCase())) {
                        filteredList.add(socialArrayList.get(j));
                    }
                }
                // The adapter stays null until a successful response installs it, so text typed
                // while the request is pending is not applied.
                if (socialBinding.rvSocialList.getAdapter() != null) {
                    ((AdapterAppSocialList) socialBinding.rvSocialList.getAdapter()).filter(filteredList);
                }
            }
        });
    }

    private void fetchSocialList() {
        Call<ModelSocialList> call = ApiClient.getClient().create(ApiInterface.class).getAllSocial();
        call.enqueue(new Callback<ModelSocialList>() {
            @Override
            public void onResponse(@NonNull Call<ModelSocialList> call, @NonNull Response<ModelSocialList> response) {
                try {
                    if (response.isSuccessful()) {
                        ModelSocialList model = response.body();
                        // The list is replaced rather than appended to, so rows never appear
                        // twice.
                        socialArrayList.clear();
                        // A null body or null data throws here, and the catch below shows the same
                        // error toast and closes the dialog.
                        socialArrayList.addAll(model.getData());
                        adapterAppSocialList = new AdapterAppSocialList(SocialGuideScreen.this, socialArrayList);
                        socialBinding.setAdapter(adapterAppSocialList);
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        Toast.makeText(SocialGuideScreen.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    dialog.dismiss();
                    Toast.makeText(SocialGuideScreen.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelSocialList> call, @NonNull Throwable t) {
                dialog.dismiss();
                Toast.makeText(SocialGuideScreen.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A loading dialog still showing when the screen goes, e.g. rotated while the request is
        // pending, is closed with it so that its window does not leak.
        dialog.dismiss();
        super.onDestroy();
    }
}
