/*
 * Runs a camera scan screen that reads one QR code and routes it by its first eight characters. A
 * standard otpauth: key URI is returned to the caller as a result extra. An otpauth- export URI is
 * parsed through GoogleAuthInfo, and the screen closes with the shared
 * AuthenticatorMainScreen.isGoogleExport flag set. Anything else, or anything shorter than eight
 * characters, opens the invalid-code dialog, whose dismissal restarts scanning. Camera and image
 * permissions are requested with codes 1 and 20, and onRequestPermissionsResult uses those codes
 * to start the scanner or open PicGalleryScreen, whose result is passed back to the caller in the
 * same extra as a scanned key URI.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.TokenQrScanScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.googleImport.GoogleAuthInfo;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.uxcam.UXCam;

public class TokenQrScanActivity extends AppCompatActivity {

    TokenQrScanScreenBinding qrScanBinding;

    /**
     * Every decoded barcode goes to handleQrResult; initializeScanner passes this same callback
     * object to both decode modes.
     */
    BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            handleQrResult(result);
        }
    };

    /**
     * invalidQrDialog, built in initScanDialog, is the dialog handleQrResult shows for rejected
     * codes.
     */
    Dialog dialog, invalidQrDialog;
    /**
     * Read once in onCreate and used only as text in the scan_code log event; it stays null if the
     * lookup throws, and string concatenation then logs it as "null".
     */
    String strAndroidDeviceId;

    /**
     * Extra key under which the scanned or gallery-picked key URI string is returned to the
     * caller, and under which PicGalleryScreen's result is read.
     */
    public static final String EXTRA_STR_QRCODE = "ExtraQr";
    /**
     * Both places that open PicGalleryScreen use this launcher, and each launch supplies its own
     * result handler.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Constant.setScreenShotFlag(this);
        Constant.setTheme();
        Constant.setLTR_RTL(this);
        qrScanBinding = DataBindingUtil.setContentView(this, R.layout.token_qr_scan_screen);
        AppController.getInstance().firebaseEvent(getClass().getSimpleName());

        // Marks the scanner card as sensitive for UXCam so its contents are hidden from session
        // recordings.
        UXCam.occludeSensitiveView(qrScanBinding.scannerCard);

        // Get Android ID
        try {
            strAndroidDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Request Camera Permission or Initialize Scanner
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // With the permission already granted, the scanner starts here. Otherwise the request
            // uses code 1, which onRequestPermissionsResult treats as the camera request and
            // answers by starting the scanner on grant.
            initializeScanner();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        }

        // Guide Button
        qrScanBinding.guideReadHereTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TokenQrScanActivity.this, SocialGuideScreen.class);
                startActivity(intent);
            }
        });

        // Back Button
        qrScanBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The gallery route needs image read permission first. If it is missing, the request uses
        // code 20, and once it is granted onRequestPermissionsResult opens the gallery itself, so
        // the user does not have to tap again.
        qrScanBinding.btnUploadImage.setOnClickListener(v -> {
            if (!checkMediaPermission()) {
                requestMediaPermission();
            } else {
                activityLauncher.launch(new Intent(TokenQrScanActivity.this, PicGalleryScreen.class), result -> {
                    // If the gallery pick was handled as an export, the shared flag is set and the
                    // screen just closes. Otherwise a non-null result intent has its key URI
                    // copied under the same extra and returned with RESULT_OK. A null data intent,
                    // such as a cancelled pick, leaves the screen open.
                    if (AuthenticatorMainScreen.isGoogleExport) {
                        finish(); // Export Done Close Activity
                    } else if (result.getData() != null) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra(EXTRA_STR_QRCODE, result.getData().getStringExtra(EXTRA_STR_QRCODE));
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    }
                });
            }
        });

        // Invalid QR Code Dialog
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_invalid_qr_code);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        RelativeLayout btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Invalid QR Dialog
        initScanDialog();
    }

    // QR Scan Dialog
    private void initScanDialog() {
        // The dismiss listener restarts the scanner however the dialog closes, including back or
        // an outside touch, so scanning resumes after any rejected code. The continue button
        // therefore initializes the scanner once itself and again through the dismissal.
        invalidQrDialog = new Dialog(this);
        invalidQrDialog.setContentView(R.layout.qr_invalid_dialog);

        invalidQrDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout continueScanningRel = invalidQrDialog.findViewById(R.id.continueScanningRel);
        continueScanningRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initializeScanner();
                invalidQrDialog.dismiss();
            }
        });

        RelativeLayout relGuide = invalidQrDialog.findViewById(R.id.relGuide);
        relGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), SocialGuideScreen.class);
                startActivity(intent);
                invalidQrDialog.dismiss();
            }
        });
        invalidQrDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                initializeScanner();
            }
        });
    }
    // Camera Setup for QR Scan
    private void initializeScanner() {
        // Called from onCreate, onResume, the permission grant and the invalid dialog, so it may
        // run several times. Each call reapplies the status text, the callback and the intent
        // settings before resuming the camera.
        qrScanBinding.cameraPreview.setStatusText(getString(R.string.place_a_qr_code_inside_the_viewfinder));
        qrScanBinding.cameraPreview.decodeContinuous(callback);
        qrScanBinding.cameraPreview.initializeFromIntent(getIntent());
        qrScanBinding.cameraPreview.resume();

        // Pauses the camera while the preview lacks focus and resumes it when focus returns.
        qrScanBinding.cameraPreview.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    qrScanBinding.cameraPreview.resume();
                } else {
                    qrScanBinding.cameraPreview.pause();

                }
            }
        });

        // Coming after decodeContinuous, this call leaves the view in single-decode mode, so one
        // result reaches handleQrResult per initialization. The next scan needs another
        // initializeScanner call, which the invalid dialog's dismissal provides.
        qrScanBinding.cameraPreview.decodeSingle(callback);
    }

    // Handle QR Scan Result
    public void handleQrResult(BarcodeResult result) {
        // The result is judged only by the first eight characters of its string form.
        String finalResult = result.toString();
        // Codes shorter than eight characters are rejected here, before substring(0, 8), which
        // would otherwise throw.
        if (finalResult.length() < 8) {
            invalidQrDialog.show();
        } else {
            String prefix = finalResult.substring(0, 8);
            if (prefix.equals("otpauth-")) {
                // The flag is set before parsing, and callers then treat the activity as a
                // finished export. If parsing throws, the flag is cleared and the code is shown
                // as invalid.
                AuthenticatorMainScreen.isGoogleExport = true;
                try {
                    GoogleAuthInfo.parseExportUri(finalResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    AuthenticatorMainScreen.isGoogleExport = false;
                    invalidQrDialog.show();
                    return;
                }

                // Closes without setting a result; the caller learns of the import through the
                // shared flag.
                finish();
            } else if (prefix.equals("otpauth:")) {
                // A single key URI is returned unparsed: the caller receives the whole string
                // under EXTRA_STR_QRCODE.
                Intent resultIntent = new Intent();
                resultIntent.putExtra(EXTRA_STR_QRCODE, finalResult);
                setResult(RESULT_OK, resultIntent);
                finish();
                try {
                    // A failure in the event log is caught, so it cannot disturb the result
                    // already set.
                    AppController.getInstance().clickLogFirebaseEvent("scan_code", getClass().getSimpleName(), "Device Id ==> " + strAndroidDeviceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // Any other content, such as a plain web link, is rejected, and the dialog's
                // dismissal later restarts scanning.
                invalidQrDialog.show();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts the camera every time the screen comes back, since onPause, onStop and
        // onDestroy each pause the preview.
        initializeScanner();
    }

    @Override
    protected void onPause() {
        super.onPause();
        qrScanBinding.cameraPreview.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        qrScanBinding.cameraPreview.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        qrScanBinding.cameraPreview.pause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Request code 1 is the camera and 20 is the image read permission. Only the first entry of
     * grantResults is checked, since each request asks for a single permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1 && permissions.length > 0) {
                // A grant clears the camera denial count, so a later denial starts counting from
                // zero.
                Constant.resetCameraPermissionDeniedCount();
                // Permission granted, initialize the scanner
                initializeScanner();
            } else if (requestCode == 20 && permissions.length > 0) {
                // Handles the gallery result the same way as the upload button's launch.
                activityLauncher.launch(new Intent(TokenQrScanActivity.this, PicGalleryScreen.class), result -> {
                    if (AuthenticatorMainScreen.isGoogleExport) {
                        finish();
                    } else if (result.getData() != null) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra(EXTRA_STR_QRCODE, result.getData().getStringExtra(EXTRA_STR_QRCODE));
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    }
                });
            }
        } else if (requestCode == 1) {
            // Permission denied, handle denial case
            Constant.incrementCameraPermissionDeniedCount();
            // The denial dialog appears only from the second camera denial on: the first denial
            // raises the count to 1 and shows nothing, and the second raises it to 2 and shows the
            // dialog.
            if (Constant.getCameraPermissionDeniedCount() >= 2) {
                Constant.showPermissionDeniedDialog(TokenQrScanActivity.this);
            }
        } else if (requestCode == 20) {
            // Permission denied, handle denial case
            Constant.incrementPermissionDeniedCount();
            // Media denials are counted separately from camera denials, with the same threshold of
            // two.
            if (Constant.getPermissionDeniedCount() >= 2) {
                Constant.showPermissionDeniedDialog(TokenQrScanActivity.this);
            }
        }
    }

    // CHECK MEDIA PERMISSION GRANTED OR NOT
    private boolean checkMediaPermission() {
        // Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES, and earlier versions check
        // READ_EXTERNAL_STORAGE. requestMediaPermission chooses its permission by the same version
        // test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(TokenQrScanActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        } else {
            if (ContextCompat.checkSelfPermission(TokenQrScanActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // REQUEST FOR MEDIA PERMISSION
    private void requestMediaPermission() {
        // Both branches use code 20, so the answer reaches the media branch of
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(TokenQrScanActivity.this,
                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                    20);
        } else {
            ActivityCompat.requestPermissions(TokenQrScanActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    20);
        }
    }
}
