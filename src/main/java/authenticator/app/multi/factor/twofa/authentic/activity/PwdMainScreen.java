/*
 * Sets up the password tools menu: the screen applies screenshot, language, theme and
 * layout-direction settings, shows a banner ad, and wires five buttons to other screens. Four of
 * those buttons share one routine. Below Android 13 they need write or read external storage, and
 * from 13 on they need the image media permission. When that permission is missing they request it
 * instead of navigating. The permission result handler never navigates; it only keeps a denial
 * count held by Constant and shows a dialog once that count reaches two. After granting, the user
 * has to tap the button again to move on.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.PwdMainScreenBinding;

import com.uxcam.UXCam;

/**
 * Hub screen for the password tools; every button but the favourites one checks a storage or media
 * permission before opening its target screen, and only a granted permission lets the navigation
 * and ad counter run.
 */
public class PwdMainScreen extends AppCompatActivity {

    /**
     * Data binding for pwd_main_screen, assigned by setContentView in onCreate; every view the
     * click handlers touch is reached through it, so nothing may use it before that line runs.
     */
    PwdMainScreenBinding pwdMainBinding;
    /**
     * The activity itself, kept as a field so the banner loader receives it typed as an Activity.
     */
    Activity activity = PwdMainScreen.this;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context before the activity is attached, so whatever the wrapper
        // changes is already in place when the layout and other resources are loaded in onCreate.
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Screenshot flag, language and theme are applied before super.onCreate, and layout
        // direction just after it, all before setContentView inflates the layout below.
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);

        Constant.setLTR_RTL(this);

        pwdMainBinding = DataBindingUtil.setContentView(this, R.layout.pwd_main_screen);
        AppController.getInstance().firebaseEvent(this.getClass().getSimpleName());
        // Any exception from fetching the ad helper or loading the banner is swallowed, so the
        // screen still opens, just without an ad.
        try {
            SplashScreen.getAdsConstant().loadBanner(activity, pwdMainBinding.adViewContainer);
        } catch (Exception e) {

        }
        // Marks the ad container as a sensitive view for UXCam so it is hidden in session
        // recordings.
        UXCam.occludeSensitiveView(pwdMainBinding.adViewContainer);
        pwdMainBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        pwdMainBinding.btnGeneratePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // API 32 and below: the check passes if either storage permission is granted; if
                // neither is, the request dialog is shown and this tap ends without navigating.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!checkStoragePermission()) {
                        requestStoragePermission();
                    } else {
                        // Logs "Click1" with "GeneratePwdBtnClick"; the other gated buttons log
                        // "Click2" to "Click4" with their own labels.
                        AppController.getInstance().clickLogFirebaseEvent("Click1", getClass().getSimpleName(), "GeneratePwdBtnClick");
                        Intent in = new Intent(PwdMainScreen.this, GeneratePwdScreen.class);
                        startActivity(in);
                        // The navigation counter runs only on the granted path and only after
                        // startActivity; any failure in it is ignored so the opened screen is not
                        // affected.
                        try {
                            SplashScreen.getAdsConstant().Navigation_Count_Pwd(PwdMainScreen.this);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // API 33 and up: only READ_MEDIA_IMAGES is checked and requested, and the
                    // storage permissions are not asked for.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!checkMediaPermission()) {
                            requestMediaPermission();
                        } else {
                            AppController.getInstance().clickLogFirebaseEvent("Click1", getClass().getSimpleName(), "GeneratePwdBtnClick");
                            Intent in = new Intent(PwdMainScreen.this, GeneratePwdScreen.class);
                            startActivity(in);
                            try {
                                SplashScreen.getAdsConstant().Navigation_Count_Pwd(PwdMainScreen.this);
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }
        });
        // Same permission gate as the generate button, opening SavedPwdScreen and logging
        // "Click2".
        pwdMainBinding.btnSavedPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!checkStoragePermission()) {
                        requestStoragePermission();
                    } else {
                        AppController.getInstance().clickLogFirebaseEvent("Click2", getClass().getSimpleName(), "SavePwdBtnClick");
                        Intent in = new Intent(PwdMainScreen.this, SavedPwdScreen.class);
                        startActivity(in);
                        try {
                            SplashScreen.getAdsConstant().Navigation_Count_Pwd(PwdMainScreen.this);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!checkMediaPermission()) {
                            requestMediaPermission();
                        } else {
                            AppController.getInstance().clickLogFirebaseEvent("Click2", getClass().getSimpleName(), "SavePwdBtnClick");
                            Intent in = new Intent(PwdMainScreen.this, SavedPwdScreen.class);
                            startActivity(in);
                            try {
                                SplashScreen.getAdsConstant().Navigation_Count_Pwd(PwdMainScreen.this);
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }
        });
        // Opens FavouritePwdScreen directly, with no permission check, no click event and no
        // navigation count.
        pwdMainBinding.btnFavouritePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PwdMainScreen.this, FavouritePwdScreen.class));
            }
        });
        // Same permission gate, opening PwdQrListScreen, which lists JPEG files from the save
        // location.
        pwdMainBinding.btnQRCodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!checkStoragePermission()) {
                        requestStoragePermission();
                    } else {
                        AppController.getInstance().clickLogFirebaseEvent("Click3", getClass().getSimpleName(), "QRCodeBtnClick");
                        Intent in = new Intent(PwdMainScreen.this, PwdQrListScreen.class);
                        startActivity(in);
                        try {
                            SplashScreen.getAdsConstant().Navigation_Count_Pwd(PwdMainScreen.this);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!checkMediaPermission()) {
                            requestMediaPermission();
                        } else {
                            AppController.getInstance().clickLogFirebaseEvent("Click3", getClass().getSimpleName(), "QRCodeBtnClick");
                            Intent in = new Intent(PwdMainScreen.this, PwdQrListScreen.class);
                            startActivity(in);
                            try {
                                SplashScreen.getAdsConstant().Navigation_Count_Pwd(PwdMainScreen.this);
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }
        });
        // Same permission gate, opening ExportPwdScreen and logging "Click4".
        pwdMainBinding.btnExportPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!checkStoragePermission()) {
                        requestStoragePermission();
                    } else {
                        AppController.getInstance().clickLogFirebaseEvent("Click4", getClass().getSimpleName(), "ExportBtnClick");
                        Intent in = new Intent(PwdMainScreen.this, ExportPwdScreen.class);
                        startActivity(in);
                        try {
                            SplashScreen.getAdsConstant().Navigation_Count_Pwd(PwdMainScreen.this);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!checkMediaPermission()) {
                            requestMediaPermission();
                        } else {
                            AppController.getInstance().clickLogFirebaseEvent("Click4", getClass().getSimpleName(), "ExportBtnClick");
                            Intent in = new Intent(PwdMainScreen.this, ExportPwdScreen.class);
                            startActivity(in);
                            try {
                                SplashScreen.getAdsConstant().Navigation_Count_Pwd(PwdMainScreen.this);
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * True when at least one of the two storage permissions is granted; read granted with write
     * denied still gives true, and only both denied gives false.
     */
    private boolean checkStoragePermission() {
        int result = ContextCompat.checkSelfPermission(PwdMainScreen.this, WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(PwdMainScreen.this, READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED || result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // Request code 1 is shared with requestMediaPermission; onRequestPermissionsResult
        // does not tell them apart.
        ActivityCompat.requestPermissions(PwdMainScreen.this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 1);
    }

    /**
     * Looks at READ_MEDIA_IMAGES alone; no other media permission is considered.
     */
    private boolean checkMediaPermission() {
        int result2 = ContextCompat.checkSelfPermission(PwdMainScreen.this, Manifest.permission.READ_MEDIA_IMAGES);
        return result2 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestMediaPermission() {
        // Requests image access alone, so grantResults[0] in the result handler is that
        // permission's outcome.
        ActivityCompat.requestPermissions(PwdMainScreen.this, new String[]{READ_MEDIA_IMAGES}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is read, and for the storage request that is
        // WRITE_EXTERNAL_STORAGE, so a grant of read alone counts as a denial here. An empty
        // array, as when the request is interrupted, also counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted, reset the count
            Constant.resetPermissionDeniedCount();
        } else {
            // Permission denied, increment the count
            Log.e("onClick", "onClick: "+Constant.getPermissionDeniedCount());
            // The log above prints the count before this increment. On the first denial it logs 0
            // and the count moves to 1, with no dialog. On the second it logs 1, moves to 2 and
            // the dialog appears, and it appears again on each later denial until a grant resets
            // the count.
            Constant.incrementPermissionDeniedCount();

            // If permission denied count is 2 or more, show the permission denied dialog
            if (Constant.getPermissionDeniedCount() >= 2) {
                Constant.showPermissionDeniedDialog(PwdMainScreen.this);
            }
        }
    }


    /**
     * Nothing is refreshed on return; permission state is read again only on the next button tap.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
