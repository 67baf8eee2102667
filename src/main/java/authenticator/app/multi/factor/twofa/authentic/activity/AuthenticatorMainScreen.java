/*
 * Runs the main screen, which hosts the token list fragment, a search bar that filters it, an
 * add-key panel (scan, manual entry, photo) and links to the premium, guide and settings screens.
 * QR text from the scanner (request 283) or from the gallery launcher is posted on the app bus as
 * a TokenEvent rather than handed to the fragment directly. Camera and media permissions are asked
 * for on demand. On a grant, onRequestPermissionsResult continues the same action under request
 * codes 1 and 20, and denials are counted toward a settings dialog. onTokenCountChanged toggles
 * the search, add and guide views, and the lifecycle hooks drive the rating prompt, a premium
 * screen after a closed splash ad, and the Drive repository.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.DetailSaved;
import authenticator.app.multi.factor.twofa.authentic.backupRestore.google.DriveApiDataRepository;
import authenticator.app.multi.factor.twofa.authentic.backupRestore.google.GoogleDriveScreen;
import authenticator.app.multi.factor.twofa.authentic.databinding.AuthenticatorMainScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.event.TokenEvent;
import authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment;
import authenticator.app.multi.factor.twofa.authentic.interfaces.GenerateTokenEventListener;
import authenticator.app.multi.factor.twofa.authentic.interfaces.TokenHiddenHandler;
import authenticator.app.multi.factor.twofa.authentic.model.IconModel;
import authenticator.app.multi.factor.twofa.authentic.utils.RatingDialog;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

import com.google.android.gms.common.api.ApiException;
import com.google.api.services.drive.Drive;
import com.uxcam.UXCam;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")

public class AuthenticatorMainScreen extends GoogleDriveScreen implements GenerateTokenEventListener, View.OnClickListener {

    public static boolean isSwitchAutoBackup = false;
    /**
     * Static flag read by both gallery result callbacks: while it is true, returned gallery text
     * is not posted as a TokenEvent. The scan and photo buttons reset it to false before starting.
     */
    public static boolean isGoogleExport = false;
    Fragment mFragment;
    RatingDialog ratingDialog;

    /**
     * Created as a field initializer, so it exists before onCreate runs. Both gallery launches go
     * through it, each with a callback that receives the returned ActivityResult.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    private TokenCreateFragment tokenCreateFragment;
    /**
     * Static reference set in onCreate and returned by getInstance. It is null until the first
     * onCreate and afterwards points to the most recently created screen.
     */
    public static AuthenticatorMainScreen instance;
    AuthenticatorMainScreenBinding mainBinding;
    TokenHiddenHandler mTokenHandler;
    boolean isLayoutOpen;
    public DriveApiDataRepository repository;
    public DetailSaved detailSaved;
    public static boolean adManualButtonInterShow = false;

    /**
     * Static icon list, filled in onCreate from Constant.getIconForAssets.
     */
    public static List<IconModel> tokenIconListModel;

    public static AuthenticatorMainScreen getInstance() {
        return instance;
    }

    /**
     * In-memory copy of the stored "date_first_launch_rate" millis. It is 0 when nothing was
     * stored and is updated when the like dialog is cancelled.
     */
    public static Long date_firstLaunch_rate;
    Dialog doYouLikedialog;

    /**
     * Wraps the base context in CustomFontScaleContextWrapper before any resources are read
     * through it.
     */
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Screenshot flag, language and theme are applied before super.onCreate and
        // setContentView, so the window and layout created below are built with them. Layout
        // direction is set once the base activity is initialized.
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.authenticator_main_screen);
        AppController.getInstance().firebaseEvent(this.getClass().getSimpleName());
        detailSaved = new DetailSaved(this);
        // Routes the layout's click bindings to onClick below.
        mainBinding.setClick(this);
        instance = this;
        isLayoutOpen = false;
        // isLayoutOpen must stay in step with this panel state in every branch below.
        mainBinding.setAddNewKeyLayout(View.INVISIBLE);

        // Any exception from banner loading is swallowed so the screen still opens, possibly with
        // an empty ad container.
        try {
            SplashScreen.getAdsConstant().loadBanner(AuthenticatorMainScreen.this, mainBinding.adViewContainer);
        } catch (Exception e) {
        }
        // Marks the ad container to be hidden in UXCam session recordings.
        UXCam.occludeSensitiveView(mainBinding.adViewContainer);


        // Hides the premium button for subscribers and lifetime buyers. onResume repeats this
        // check and also hides the ad frame.
        if (Constant.isSubScribe() || Constant.isLifeTimePurchase()) {
            mainBinding.setPremiumVisibility(View.GONE);
        } else {
            mainBinding.setPremiumVisibility(View.VISIBLE);
        }

        // On a fresh start the fragment is created and added. After recreation the fragment
        // manager has already restored it, so it is looked up by container id instead of adding a
        // second copy.
        if (savedInstanceState == null) {
            tokenCreateFragment = new TokenCreateFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, tokenCreateFragment).commit();
        } else {
            tokenCreateFragment = (TokenCreateFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        }

        // Enabled callback that replaces the default back action: it closes the add panel, clears
        // the search and asks for confirmation through showExitDialog. Clearing the query also
        // fires onQueryTextChange with an empty string, which resets the list filter.
        OnBackPressedCallback mOnBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                mainBinding.setAddNewKeyLayout(View.INVISIBLE);
                isLayoutOpen = false;
                mainBinding.searchView.setQuery("", false);
                showExitDialog();
            }

        };
        this.getOnBackPressedDispatcher().addCallback(this, mOnBackPressedCallback);
        tokenIconListModel = new ArrayList<>();
        tokenIconListModel = Constant.getIconForAssets(this);
        // Every text change is forwarded to the fragment. Returning false from both methods leaves
        // the SearchView's default handling in place, and submit adds nothing.
        mainBinding.searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // tokenCreateFragment can be null if the lookup after recreation found no fragment
                // in frameLayout.
                if (tokenCreateFragment != null) {
                    tokenCreateFragment.updateSearchQuery(newText);
                }
                return false;
            }
        });
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Swaps the fragment shown in frameLayout and keeps it in mFragment. tokenCreateFragment is
     * not updated here, so search forwarding keeps its earlier target.
     */
    public void setMainFragment(Fragment fragment) {
        mFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled scan or any cancelled request is dropped before the request code is
        // examined.
        if (resultCode == Activity.RESULT_CANCELED) {
        } else if (requestCode == 283) {
            // Request 283 is the QR scanner, started from btnScanQr or after a camera grant. Only
            // RESULT_OK delivers the scanned text.
            if (resultCode == Activity.RESULT_OK) {
                // Posting defers the bus event to a later pass of this thread's message queue,
                // after this result callback has returned. The event carries the "ExtraQr" string
                // from the result intent.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("TAG", "run: =========");
                        AppController.getBus().post(new TokenEvent(intent.getStringExtra("ExtraQr")));
                    }
                });
            }
        }
    }

    public void setTokenOperationHandler(TokenHiddenHandler handler) {
        mTokenHandler = handler;
    }


    /**
     * True only when CAMERA is granted at the time of the call.
     */
    private boolean checkCameraPermission() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return cameraPermission == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission() {
        // Request code 1 is what onRequestPermissionsResult matches to resume the scan flow.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
    }

    /**
     * From API 33 (TIRAMISU) READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE, so the
     * check uses the permission that applies on the running version. requestMediaPermission makes
     * the same split under request code 20.
     */
    private boolean checkMediaPermission() {
        int mediaPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            mediaPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return mediaPermission == PackageManager.PERMISSION_GRANTED;
    }

    private void requestMediaPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 20);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 20);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for one permission, so only the first result is read. An empty
        // grantResults array, as from an interrupted request, falls into the denial branch and is
        // counted as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1 && permissions.length > 0) {
                // A grant resets the camera denial counter, then repeats the granted path of
                // btnScanQr: it logs the click, starts the scanner for request 283 and counts a
                // navigation.
                Constant.resetCameraPermissionDeniedCount();
                AppController.getInstance().clickLogFirebaseEvent("Click1", this.getClass().getSimpleName(), "QRScanBtnClick");
                Intent intent = new Intent(getApplicationContext(), TokenQrScanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 283);
                try {
                    SplashScreen.getAdsConstant().Navigation_Count(this);
                } catch (Exception ignored) {
                }
            } else {
                if (requestCode == 20 && permissions.length > 0) {
                    // A grant resets the media denial counter and opens the gallery through
                    // activityLauncher with the same result handling as the btnPhoto click.
                    Constant.resetPermissionDeniedCount();
                    Intent intent = new Intent(AuthenticatorMainScreen.this, PicGalleryScreen.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activityLauncher.launch(intent, result -> {
                        if (result.getData() != null && !isGoogleExport) {
                            AppController.getBus().post(new TokenEvent(result.getData().getStringExtra("ExtraQr")));
                        }
                    });
                    try {
                        SplashScreen.getAdsConstant().Navigation_Count(this);
                    } catch (Exception ignored) {
                    }
                }

            }
        } else {
            if (requestCode == 1) {

                // Each camera denial increments the stored count. The settings dialog appears from
                // the second denial on; with counts 1, 2, 3 it is shown on 2 and 3.
                Constant.incrementCameraPermissionDeniedCount();
                if (Constant.getCameraPermissionDeniedCount() >= 2) {
                    Constant.showPermissionDeniedDialog(this);
                }
            } else if (requestCode == 20) {
                // Same counting for media denials, kept in a separate counter from the camera one.
                Constant.incrementPermissionDeniedCount();
                if (Constant.getPermissionDeniedCount() >= 2) {
                    Constant.showPermissionDeniedDialog(AuthenticatorMainScreen.this);
                }
            }
        }
    }


    @Override
    public void onTokenCountChanged(int size) {
        // size is the number of tokens shown. Search and the add button appear only with at least
        // one token. The guide becomes invisible only above three tokens.
        if (size >= 1) {
            mainBinding.imgSearch.setVisibility(View.VISIBLE);
            mainBinding.btnTokenCreate.setVisibility(View.VISIBLE);
        } else {
            mainBinding.imgSearch.setVisibility(View.GONE);
            mainBinding.btnTokenCreate.setVisibility(View.GONE);
        }
        // With size 3 the guide stays visible, and with size 4 it becomes invisible.
        if (size > 3) {
            mainBinding.setGuideVisibility(View.INVISIBLE);
        } else {
            mainBinding.setGuideVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Premium users lose the premium button and the ad frame on every resume, including after
        // buying from PremiumScreen.
        if (Constant.isSubScribe() || Constant.isLifeTimePurchase()) {
            mainBinding.setPremiumVisibility(View.GONE);
            mainBinding.setAdFrameVisibility(View.GONE);
        }
        Constant.setScreenShotFlag(this);

        // The rating check runs only once this flag is true. In this class the flag is set by both
        // buttons of the like dialog, so later prompts follow a first answer.
        if (SpUtil.getInstance().getBoolean("isRateDialogShowKey")) {
            showRatingDialog();
        }

        // After a splash ad closes, non-premium users are sent to PremiumScreen 500 ms later, with
        // an extra marking that origin. The flag is cleared only inside the non-premium branch, so
        // for a premium user it stays true and is checked again on each resume.
        if (SplashScreen.AdsClose) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!Constant.isLifeTimePurchase() && !Constant.isSubScribe()) {
                        Intent intent = new Intent(AuthenticatorMainScreen.this, PremiumScreen.class);
                        intent.putExtra("isPurchaseSplashInter", "true");
                        startActivity(intent);
                        AuthenticatorMainScreen.this.overridePendingTransition(R.anim.slide_up, R.anim.slide_no);
                        SplashScreen.AdsClose = false;
                    }
                }
            }, 500);

        }
    }


    /**
     * Returns the private "auths" preferences file of this activity.
     */
    public SharedPreferences getPrefs() {
        return getSharedPreferences("auths", MODE_PRIVATE);
    }

    @SuppressLint("NonConstantResourceId,SetTextI18n")
    @Override
    public void onClick(View v) {
        // btnTokenCreate and linAddNewKeyLayout both toggle the add panel. A tap on the open panel
        // itself closes it.
        if (v.getId() == R.id.btnTokenCreate) {
            if (!isLayoutOpen) {
                mainBinding.setAddNewKeyLayout(View.VISIBLE);
                isLayoutOpen = true;
            } else {
                mainBinding.setAddNewKeyLayout(View.INVISIBLE);
                isLayoutOpen = false;
            }

        } else if (v.getId() == R.id.img_getplan) {
            AppController.getInstance().clickLogFirebaseEvent("Click4", this.getClass().getSimpleName(), "GetPremiumBtnClick");
            startActivity(new Intent(getApplicationContext(), PremiumScreen.class));
            overridePendingTransition(R.anim.purchase_fade_in, R.anim.purchase_fade_out);
        } else if (v.getId() == R.id.btn2FAGuide) {
            AppController.getInstance().clickLogFirebaseEvent("Click5", this.getClass().getSimpleName(), "2FAGuideBtnClick");
            startActivity(new Intent(getApplicationContext(), SocialGuideScreen.class));
            try {
                SplashScreen.getAdsConstant().Navigation_Count(this);
            } catch (Exception ignored) {
            }
        } else if (v.getId() == R.id.ll_guides_btm) {
            AppController.getInstance().clickLogFirebaseEvent("Click6", this.getClass().getSimpleName(), "GuideBTMBtnClick");
            startActivity(new Intent(getApplicationContext(), SocialGuideScreen.class));
        } else if (v.getId() == R.id.btnSetting) {
            AppController.getInstance().clickLogFirebaseEvent("Click7", this.getClass().getSimpleName(), "SettingBtnClick");
            startActivity(new Intent(getApplicationContext(), SettingScreen.class));
        } else if (v.getId() == R.id.linAddNewKeyLayout) {
            if (!isLayoutOpen) {
                mainBinding.setAddNewKeyLayout(View.VISIBLE);
                isLayoutOpen = true;
            } else {
                mainBinding.setAddNewKeyLayout(View.INVISIBLE);
                isLayoutOpen = false;
            }
        } else if (v.getId() == R.id.btnScanQr) {
            // Each new scan starts clear of the flag a previous export left set.
            isGoogleExport = false;
            // Without permission, only the request is made, and the scan starts from
            // onRequestPermissionsResult if it is granted. The panel closes in both cases.
            if (!checkCameraPermission()) {
                requestCameraPermission();
            } else {
                AppController.getInstance().clickLogFirebaseEvent("Click1", this.getClass().getSimpleName(), "QRScanBtnClick");
                Intent intent = new Intent(getApplicationContext(), TokenQrScanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 283);
                try {
                    SplashScreen.getAdsConstant().Navigation_Count(this);
                } catch (Exception ignored) {
                }
            }
            mainBinding.setAddNewKeyLayout(View.INVISIBLE);
            isLayoutOpen = false;


        } else if (v.getId() == R.id.btnAddManual) {
            // Manual entry is started without a result, so nothing from that screen comes back
            // through this activity.
            AppController.getInstance().clickLogFirebaseEvent("Click2", this.getClass().getSimpleName(), "AddTokenBtnClick");
            Intent intent = new Intent(getApplicationContext(), ManualTokenScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            try {
                SplashScreen.getAdsConstant().Navigation_Count(this);
            } catch (Exception ignored) {
            }

            mainBinding.setAddNewKeyLayout(View.INVISIBLE);
            isLayoutOpen = false;


        } else if (v.getId() == R.id.btnPhoto) {
            AppController.getInstance().clickLogFirebaseEvent("Click_8", this.getClass().getSimpleName(), "btnUploadPhotoClick");
            isGoogleExport = false;

            // Without permission, the gallery opens from onRequestPermissionsResult under request
            // code 20 once granted. Unlike that path, this launch adds no CLEAR_TOP flag.
            if (!checkMediaPermission()) {
                requestMediaPermission();
            } else {
                Intent intent = new Intent(getApplicationContext(), PicGalleryScreen.class);
                activityLauncher.launch(intent, result -> {
                    // An export was already imported by GoogleAuthInfo, so its text is not posted.
                    if (result.getData() != null && !isGoogleExport) {
                        AppController.getBus().post(new TokenEvent(result.getData().getStringExtra("ExtraQr")));
                    }
                });

                try {
                    SplashScreen.getAdsConstant().Navigation_Count(this);
                } catch (Exception ignored) {
                }
            }
            mainBinding.setAddNewKeyLayout(View.INVISIBLE);
            isLayoutOpen = false;

        } else if (v.getId() == R.id.imgSearch) {
            // Focus and keyboard are requested 100 ms later, once the layout change to show the
            // search field has been processed, so the SearchView is visible when it takes focus.
            mainBinding.searchLayout.setVisibility(View.VISIBLE);
            mainBinding.iconLayout.setVisibility(View.GONE);

            mainBinding.searchLayout.postDelayed(() -> {
                mainBinding.searchView.requestFocus();
                mainBinding.searchView.setIconified(false);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mainBinding.searchView, InputMethodManager.SHOW_IMPLICIT);
            }, 100);

        } else if (v.getId() == R.id.imgClose) {
            // Restores the icon row. Clearing the query resets the fragment's filter through the
            // text listener, and the keyboard is hidden using the SearchView's window token.
            mainBinding.searchLayout.setVisibility(View.GONE);
            mainBinding.iconLayout.setVisibility(View.VISIBLE);
            mainBinding.searchView.setQuery("", false);
            mainBinding.searchView.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mainBinding.searchView.getWindowToken(), 0);
        }
    }

    private void showRatingDialog() {
        // getLong returns 0 when no prompt date has been stored.
        date_firstLaunch_rate = SpUtil.getInstance().getLong("date_first_launch_rate", 0);
        // The first check stores the current time as "current_date", and it is never overwritten
        // afterwards, so the 15-day window counts from that first check. 1296000000 ms is 15 days
        // and 172800000 ms is 2 days. With date_firstLaunch_rate still 0, the second condition
        // holds at once.
        if (SpUtil.getInstance().getLong("current_date") == 0) {
            SpUtil.getInstance().putLong("current_date", System.currentTimeMillis());
        }
        // Ask within 15 days of the stored date and at least 2 days after the last prompt
        if ((System.currentTimeMillis() < ((SpUtil.getInstance().getLong("current_date")) + 1296000000L)) && (System.currentTimeMillis() > ((date_firstLaunch_rate) + 172800000L))) {
            showDoYouLikeAppDialog();
        }
    }

    public void showDoYouLikeAppDialog() {

        // Not cancelable, so it closes only through one of its two buttons.
        doYouLikedialog = new Dialog(AuthenticatorMainScreen.this);
        doYouLikedialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        doYouLikedialog.setContentView(R.layout.dialog_app_like);
        doYouLikedialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        doYouLikedialog.setCancelable(false);

        final LinearLayout cancelBtn = doYouLikedialog.findViewById(R.id.lin_cancel);
        final LinearLayout rateBtn = doYouLikedialog.findViewById(R.id.lin_yes);


        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel records the current time as the last prompt date, which pushes the next
                // prompt at least 2 days out.
                doYouLikedialog.dismiss();
                SpUtil.getInstance().putBoolean("isRateDialogShowKey", true);
                date_firstLaunch_rate = System.currentTimeMillis();
                SpUtil.getInstance().putLong("date_first_launch_rate", date_firstLaunch_rate);
            }
        });

        rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rate opens RatingDialog but does not update the prompt date, so the like dialog
                // can show again on a later resume while the 15-day window is open.
                doYouLikedialog.dismiss();
                ratingDialog = new RatingDialog(AuthenticatorMainScreen.this);
                ratingDialog.show();
                SpUtil.getInstance().putBoolean("isRateDialogShowKey", true);
            }

        });

        doYouLikedialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both dialogs are dismissed when the screen pauses so they do not outlive its visible
        // window. Each is null until first shown.
        if (ratingDialog != null) {
            ratingDialog.dismiss();
        }
        if (doYouLikedialog != null) {
            doYouLikedialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Leaving the screen resets the search UI: icons shown, query cleared (which resets the
        // fragment filter), focus dropped and keyboard hidden.
        mainBinding.searchLayout.setVisibility(View.GONE);
        mainBinding.iconLayout.setVisibility(View.VISIBLE);
        mainBinding.searchView.setQuery("", false);
        mainBinding.searchView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mainBinding.searchView.getWindowToken(), 0);
    }

    public void showExitDialog() {
        // Cancelable exit confirmation opened from the back callback.
        final Dialog dialog = new Dialog(AuthenticatorMainScreen.this);
        dialog.setContentView(R.layout.dailog_exit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        final LinearLayout noBtn = dialog.findViewById(R.id.noBtn);
        final LinearLayout yesBtn = dialog.findViewById(R.id.yesBtn);

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes finishes this activity and those below it with the same affinity, then ends
                // the process through System.exit(0).
                finishAffinity();
                finish();
                System.exit(0);
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    @Override
    protected void onGoogleDriveSignedInSuccess(Drive driveService) {
        // Keeps a repository built on the signed-in Drive service. It stays null until a sign-in
        // succeeds.
        repository = new DriveApiDataRepository(driveService);
    }

    /**
     * Sign-in failure has no effect here, and any earlier repository is left as it was.
     */
    @Override
    protected void onGoogleDriveSignedInFailed(ApiException e) {
    }
}
