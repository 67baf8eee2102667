/*
 * Wires the export and import buttons to BackupRestoreScreen's backup data, so a file written by
 * the export can be read back by the import. Export builds the JSON in memory and then writes it
 * as UTF-8 to a new timestamped file. Import reads the whole picked document into memory before
 * handing the text to restoreBackupData. Each path ends in a toast: success, or a generic error
 * when building, file I/O or token parsing throws. The picker result comes back through
 * activityLauncher, which is created as a field initializer and so exists before onCreate runs.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.ImportExportScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.MalformedTokenException;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Exports the tokens and saved passwords to a file in the Downloads folder, in the format of the
 * Drive backup, and imports such a file picked with the system document picker.
 */
public class ImportExportScreen extends AppCompatActivity implements View.OnClickListener {

    ImportExportScreenBinding importExportScreenBinding;
    /**
     * The import button's picker result is routed through this launcher to the callback in
     * onClick.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screenshot flag, language and theme are applied before super.onCreate so the activity is
        // created with them; the layout direction is set afterwards on the window's decor view.
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);
        importExportScreenBinding = DataBindingUtil.setContentView(this, R.layout.import_export_screen);
        // The layout's click variable is this activity, so taps on the two buttons arrive in
        // onClick.
        importExportScreenBinding.setClick(this);
        // Logs the visit under the class's simple name, here ImportExportScreen.
        AppController.getInstance().firebaseEvent(this.getClass().getSimpleName());
    }

    public void backClick() {
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnExportFile) {
            exportFile();
        } else if (view.getId() == R.id.btnImportFile) {
            // Any openable document of any MIME type may be picked; the result is a content Uri,
            // read through the content resolver rather than as a file path.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            activityLauncher.launch(intent, result -> {
                // A cancelled picker, or a result without a Uri, does nothing.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    importFile(result.getData().getData());
                }
            });
        }
    }

    private void exportFile() {
        File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The millisecond timestamp gives each export its own name, so a repeated export does not
        // overwrite an earlier file.
        File exportFile = new File(downloadFolder, "Authenticator_Backup_" + System.currentTimeMillis() + ".json");
        try {
            // The data is built first; if that throws, no folder is made and no file is opened.
            String backupData = BackupRestoreScreen.createBackupData(this).toString();
            // The result of mkdirs is ignored; if the folder is still missing, opening the stream
            // throws an IOException and the error toast shows.
            downloadFolder.mkdirs();
            FileOutputStream fileOutputStream = new FileOutputStream(exportFile);
            fileOutputStream.write(backupData.getBytes(StandardCharsets.UTF_8));
            fileOutputStream.close();
            Toast.makeText(this, R.string.data_export_successfully_in_to_download_folder, Toast.LENGTH_SHORT).show();
        } catch (JSONException | IOException e) {
            Toast.makeText(this, R.string.something_went_wrong_please_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds what the picked file holds and the app does not; a file that is not an export adds
     * nothing.
     */
    private void importFile(Uri uri) {
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the document in 8192-byte chunks until read returns -1; a 20000-byte file,
            // for example, takes reads of 8192, 8192 and 3616 bytes.
            for (int n; (n = inputStream.read(buffer)) > 0; ) {
                outputStream.write(buffer, 0, n);
            }
            // Decoded as UTF-8, the charset the export writes; its JSON and token-format errors
            // reach the catch below.
            BackupRestoreScreen.restoreBackupData(this, outputStream.toString(StandardCharsets.UTF_8.name()));
            Toast.makeText(this, R.string.data_import_successfully, Toast.LENGTH_SHORT).show();
        } catch (IOException | JSONException | MalformedTokenException e) {
            Toast.makeText(this, R.string.data_import_error, Toast.LENGTH_SHORT).show();
        }
    }
}
