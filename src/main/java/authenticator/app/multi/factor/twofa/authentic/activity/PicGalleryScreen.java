/*
 * Shows the device's images, newest first, in a grid and reads a QR code from whichever image the
 * user taps. Text starting with "otpauth:" or "otpauth-" is returned to the caller as the
 * "ExtraQr" result; the activity then finishes with RESULT_OK. Any other outcome stays on the
 * screen and counts as a failed scan: every second failure shows a help dialog built once in
 * onCreate, and the others show a toast. The image list, the failure counter and the dialog are
 * fields shared across taps.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterGallery;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.DialogHelpBinding;
import authenticator.app.multi.factor.twofa.authentic.databinding.GalleryScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.googleImport.GoogleAuthInfo;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PicGalleryScreen extends AppCompatActivity implements AdapterGallery.onPicClickItem, View.OnClickListener {
    GalleryScreenBinding activityPicGalleryBinding;
    Dialog dialog;
    /**
     * Content URIs in query order (newest first); adapter positions index straight into this list
     * in onClick.
     */
    ArrayList<Uri> uriArrayList;
    AdapterGallery adapterGallery;
    ContentResolver contentResolver;
    /**
     * Failed taps since the help dialog last appeared; it cycles 1, 2 and then back to 0 when the
     * dialog shows.
     */
    int invalidScanCount = 0;
    /**
     * Only _ID is read from the cursor; the URIs are built from it.
     */
    String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);
        activityPicGalleryBinding = DataBindingUtil.setContentView(this, R.layout.gallery_screen);
        activityPicGalleryBinding.setClick(this);
        AppController.getInstance().firebaseEvent(getClass().getSimpleName());

        // Tablets get 5 grid columns, other devices 4.
        if (Constant.isTablet(this)) {
            activityPicGalleryBinding.setLayoutManager(new GridLayoutManager(this, 5));
        } else {
            activityPicGalleryBinding.setLayoutManager(new GridLayoutManager(this, 4));
        }

        initInvalidScanDialog();

        contentResolver = getContentResolver();
        final Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            uriArrayList = new ArrayList<>();
            final int columnID = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            while (cursor.moveToNext()) {
                long id = cursor.getLong(columnID);
                // Each row's id is appended to the collection URI; for example, id 42 gives
                // EXTERNAL_CONTENT_URI followed by "/42".
                final Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                uriArrayList.add(uri);
            }
            // The cursor is closed once all ids are copied, since only the URIs are kept.
            cursor.close();
        }
        adapterGallery = new AdapterGallery(this, uriArrayList);
        activityPicGalleryBinding.setAdapter(adapterGallery);
        adapterGallery.setClickListener(this);

        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Built once and reused by every second failed scan; its button opens the guide screen and
     * dismisses the dialog.
     */
    private void initInvalidScanDialog() {
        dialog = new Dialog(this);
        DialogHelpBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_help, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogBinding.btnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PicGalleryScreen.this, SocialGuideScreen.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view, int position) {
        try (InputStream inputStream = getContentResolver().openInputStream(uriArrayList.get(position))) {
            Bitmap bitmap = BitmapFactory
                    .decodeStream(inputStream);
            if (bitmap != null) {
                String text = decodeQrText(bitmap);
                if (text != null) {
                    // Text shorter than 8 characters gets a toast but does not count toward the
                    // help dialog, and substring(0, 8) below would throw on it.
                    if (text.length() < 8) {
                        Toast.makeText(PicGalleryScreen.this, "Invalid QR code", Toast.LENGTH_LONG).show();
                        return;
                    }
                    String prefix = text.substring(0, 8);
                    // "otpauth-" matches the Google Authenticator export prefix. It sets the
                    // isGoogleExport flag and imports the payload's accounts. If parsing fails the
                    // flag is cleared again, so the caller posts the raw text and reports it invalid.
                    if (prefix.equals("otpauth-")) {
                        AuthenticatorMainScreen.isGoogleExport = true;
                        try {
                            GoogleAuthInfo.parseExportUri(text);
                        } catch (Exception e) {
                            e.printStackTrace();
                            AuthenticatorMainScreen.isGoogleExport = false;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("ExtraQr", text);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (prefix.equals("otpauth:")) {
                        // A standard key URI is returned as it stands for the caller to parse.
                        Intent intent = new Intent();
                        intent.putExtra("ExtraQr", text);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Failures alternate: the first shows a toast, the second shows the help
                        // dialog and resets the count, the third a toast again, and so on.
                        invalidScanCount++;
                        if (invalidScanCount == 2) {
                            dialog.show();
                            invalidScanCount = 0;
                        } else {
                            Toast.makeText(this, "Invalid QR code", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // No barcode could be read from the image; counted like an unknown prefix.
                    invalidScanCount++;
                    if (invalidScanCount == 2) {
                        dialog.show();
                        invalidScanCount = 0;
                    } else {
                        Toast.makeText(this, "Invalid QR code", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // BitmapFactory returns null when the stream is not a decodable image; counted
                // like any other failed scan.
                invalidScanCount++;
                if (invalidScanCount == 2) {
                    dialog.show();
                    invalidScanCount = 0;
                } else {
                    Toast.makeText(this, "Invalid QR code", Toast.LENGTH_LONG).show();
                }
            }
        } catch (IOException | OutOfMemoryError e) {
            // An image that cannot be opened (deleted or moved since the list was read) or is too
            // large to decode shows an error instead.
            Toast.makeText(this, R.string.something_went_wrong_please_try_again, Toast.LENGTH_LONG).show();
        }

    }

    private String decodeQrText(Bitmap bMap) {
        // Reads the bitmap into ARGB pixels for zxing. The buffer is width×height ints, so a
        // 4000×3000 image needs 48 MB; running out of memory is caught in onClick. Any decode
        // error, including no barcode found, returns null.
        int[] intArray = new int[bMap.getWidth() * bMap.getHeight()];
        bMap.getPixels(intArray, 0, bMap.getWidth(), 0, 0, bMap.getWidth(), bMap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), intArray);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        // MultiFormatReader tries every format zxing supports, not only QR, so a 1D barcode's text
        // can come back and then fail the prefix check.
        Reader reader = new MultiFormatReader();
        try {
            return reader.decode(bitmap).getText();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Has no body; grid taps arrive through onClick(View, int) instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED, the same as the
     * back callback.
     */
    public void backClick() {
        finish();
    }
}
