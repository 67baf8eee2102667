/*
 * Shows a preview of an image file whose path arrives in the shareFilePath extra. The share button
 * hands that same file to another app as a content URI from a FileProvider, with read access
 * granted. The path is read once in onCreate into filePath, which both the Glide preview and the
 * share handler use.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.SharePwdQrScreenBinding;

import com.bumptech.glide.Glide;
import com.uxcam.UXCam;

import java.io.File;

public class SharePwdQrScreen extends AppCompatActivity {

    SharePwdQrScreenBinding binding;
    private String filePath;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Constant.setScreenShotFlag(SharePwdQrScreen.this);
        Constant.setLanguage(SharePwdQrScreen.this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(SharePwdQrScreen.this);
        binding = DataBindingUtil.setContentView(this, R.layout.share_pwd_qr_screen);
        AppController.getInstance().firebaseEvent(SharePwdQrScreen.this.getClass().getSimpleName());

        // Installs a VM policy built with no detections enabled, replacing whatever VM policy the
        // process had before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Keeps the preview image masked in UXCam session recordings.
        UXCam.occludeSensitiveView(binding.ivPreview);

        // Can be null if the extra is missing; Glide then receives null and sharing throws.
        filePath = getIntent().getStringExtra("shareFilePath");

        // Glide loads the file asynchronously and scales it into the view; a failed load leaves
        // the view empty rather than throwing here.
        Glide.with(SharePwdQrScreen.this).load(filePath).into(binding.ivPreview);

        binding.btnShareMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // getUriForFile maps the path to a content URI under the named provider authority.
                // It throws IllegalArgumentException when the file lies outside the paths
                // configured for that provider.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(SharePwdQrScreen.this, "authenticator.app.multi.factor.twofa.authentic.pwdExport.provider", new File(filePath)));
                // Without this flag the receiving app could not open the content URI it gets in
                // EXTRA_STREAM.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });

        binding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    public static Bitmap makeTransparent(Bitmap bit) {
        int width = bit.getWidth();
        int height = bit.getHeight();
        Bitmap myBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] intArray = new int[myBitmap.getHeight() * myBitmap.getWidth()];
        bit.getPixels(intArray, 0, myBitmap.getWidth(), 0, 0, myBitmap.getWidth(), myBitmap.getHeight());
        myBitmap.setPixels(intArray, 0, width, 0, 0, width, height);
        for (int i = 0; i < myBitmap.getHeight() * myBitmap.getWidth(); i++) {
            intArray[i] = Color.alpha(0);
        }
        myBitmap.setPixels(intArray, 0, myBitmap.getWidth(), 0, 0, myBitmap.getWidth(), myBitmap.getHeight());
        return myBitmap;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
