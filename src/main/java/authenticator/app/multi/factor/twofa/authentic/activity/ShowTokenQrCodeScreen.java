/*
 * Displays one token as a QR code and as its URI text, and lets the user share or copy that URI.
 * The token arrives as a Parcelable under qr_token. Its URI, built with toUri(false), is the
 * single string behind the QR image, the text view, the share text and the clipboard text. A
 * banner ad loads into a container that, like the QR image and the text, is masked from UXCam
 * recordings.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.ShowTokenQrCodeScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.qrGeneratorClass.QRGEncoder;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

import com.google.zxing.WriterException;
import com.uxcam.UXCam;

public class ShowTokenQrCodeScreen extends AppCompatActivity {

    ShowTokenQrCodeScreenBinding showTokenQrCodeBinding;
    /**
     * Set only when the qr_token extra is present. The share and copy handlers read it when
     * tapped.
     */
    Token token;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Constant.setScreenShotFlag(ShowTokenQrCodeScreen.this);
        Constant.setLanguage(ShowTokenQrCodeScreen.this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(ShowTokenQrCodeScreen.this);

        showTokenQrCodeBinding = DataBindingUtil.setContentView(this, R.layout.show_token_qr_code_screen);
        AppController.getInstance().firebaseEvent(ShowTokenQrCodeScreen.this.getClass().getSimpleName());

        UXCam.occludeSensitiveView(showTokenQrCodeBinding.ivQr);
        UXCam.occludeSensitiveView(showTokenQrCodeBinding.UriTxt);
        UXCam.occludeSensitiveView(showTokenQrCodeBinding.adViewContainer);

        // Ad loading is best effort: any exception from it is swallowed so the token is still
        // shown.
        try {
            SplashScreen.getAdsConstant().loadBanner(this, showTokenQrCodeBinding.adViewContainer);
        } catch (Exception ignore) {
        }

        // Installs a VM policy with no detections enabled, replacing any policy set before it in
        // the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        showTokenQrCodeBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        if (intent.hasExtra("qr_token")) {
            token = intent.getParcelableExtra("qr_token");
            if (token != null) {
                String qrText = token.toUri(false).toString();

                WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

                Display display = manager.getDefaultDisplay();

                Point point = new Point();
                display.getSize(point);
                int width = point.x;
                int height = point.y;
                // The QR side is three quarters of the shorter screen dimension, in integer math.
                // A 1080 x 2400 display gives 1080 * 3 / 4 = 810 pixels; because the multiply
                // happens first, 1081 gives 3243 / 4 = 810.
                int smallerDimension = width < height ? width : height;
                smallerDimension = smallerDimension * 3 / 4;

                QRGEncoder qrgEncoder = new QRGEncoder(
                        qrText, null,
                        "TEXT_TYPE",
                        smallerDimension);
                try {
                    Bitmap bitmap = qrgEncoder.encodeAsBitmap();
                    showTokenQrCodeBinding.ivQr.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }

                showTokenQrCodeBinding.UriTxt.setText(qrText);

            }
        }

        // The share and copy handlers read the token field. If the "qr_token" extra was
        // missing or null, that field is null and both handlers throw when tapped.
        showTokenQrCodeBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SEND);
                // The URI is rebuilt from the token field on each tap, because qrText exists only
                // inside the block above.
                String shareBody = token.toUri(false).toString();
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(i, "Share"));
            }
        });

        showTokenQrCodeBinding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard =
                        (ClipboardManager) getApplicationContext()
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is the same toUri(false) string shown under the QR image,
                // labelled "text" in the clip.
                ClipData clip = ClipData.newPlainText("text", token.toUri(false).toString());
                clipboard.setPrimaryClip(clip);

                // The toast is centred on screen rather than shown at its default bottom position.
                Toast toast = Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }
}
