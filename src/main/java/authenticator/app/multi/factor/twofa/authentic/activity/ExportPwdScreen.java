/*
 * Lists the password export files stored on disk and opens one in an external viewer when its row
 * is tapped. Each onResume starts LoadExportedFiles. That task shows a blocking loading dialog,
 * then rescans the export folder on a background thread into exportedModelList through
 * addExportedFiles. Back on the UI thread, it either attaches an AdapterPwdExported or shows the
 * empty-state view. The export button opens PwdForExportScreen, and the reload in onResume means
 * files created there appear when the user comes back.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterPwdExported;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.ExportPwdScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.interfaces.OnDataChangeListener;
import authenticator.app.multi.factor.twofa.authentic.interfaces.OnItemClickListener;
import authenticator.app.multi.factor.twofa.authentic.model.ExportedModel;

import com.uxcam.UXCam;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExportPwdScreen extends AppCompatActivity implements OnItemClickListener, OnDataChangeListener {

    ExportPwdScreenBinding exportPwdBinding;
    AdapterPwdExported adapterPwdExported;
    /**
     * The path is built once, when the activity object is created. It points under the shared
     * public Documents directory, not app-private storage, and ends with a slash.
     */
    String str_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
            + "/PasswordGenerator/ExportedPassword/";
    List<ExportedModel> exportedModelList = new ArrayList<>();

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
        exportPwdBinding = DataBindingUtil.setContentView(this, R.layout.export_pwd_screen);
        AppController.getInstance().firebaseEvent(this.getClass().getSimpleName());
        // The ad container is marked as occluded for UXCam session recording.
        UXCam.occludeSensitiveView(exportPwdBinding.adViewContainer);
        // Any exception from banner loading is swallowed, so the list still works when no ad can
        // be shown.
        try {
            SplashScreen.getAdsConstant().loadBanner(this, exportPwdBinding.adViewContainer);
        } catch (Exception e) {
        }
        exportPwdBinding.ExportList.setHasFixedSize(true);
        exportPwdBinding.ExportList.setLayoutManager(new LinearLayoutManager(this));
        exportPwdBinding.ExportList.setItemAnimator(new DefaultItemAnimator());
        exportPwdBinding.btnExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppController.getInstance().clickLogFirebaseEvent("Click1", getClass().getSimpleName(), "SelectPwdForExportClick");
                Intent intent = new Intent(getApplicationContext(), PwdForExportScreen.class);
                startActivity(intent);
            }
        });
        exportPwdBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs on every resume, not only the first. The list therefore reflects files
        // added or removed while another screen was in front.
        new LoadExportedFiles().execute();
    }

    @Override
    public void onDataChanged(boolean isEmpty) {
        if (isEmpty) {
            exportPwdBinding.noExpertFile.setVisibility(View.VISIBLE);
        } else {
            exportPwdBinding.noExpertFile.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnClick(View view, int pos) {
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            // The tapped position indexes exportedModelList directly, so it must match the
            // adapter's order. FileProvider needs the authority string to match the app's declared
            // provider, and the file must lie in a path that provider exposes. Otherwise it
            // throws, and the catch below shows the not-supported toast.
            Uri fileUri = FileProvider.getUriForFile(getApplicationContext(), "authenticator.app.multi.factor.twofa.authentic.pwdExport.provider", new File(exportedModelList.get(pos).getFilePath()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The type is chosen by a case-insensitive substring match. For example, "Backup.PDF"
            // lowercases to "backup.pdf", which contains ".pdf", so it opens as application/pdf.
            // Any other file is sent as an Excel type.
            intent.setDataAndType(fileUri, exportedModelList.get(pos).getFilePath().toLowerCase().contains(".pdf") ? "application/pdf" : "application/vnd.ms-excel");
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_support), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Walks the folder depth-first and appends one ExportedModel per plain file, recursing into
     * subfolders. It never clears the list, so callers must clear it first. Each entry stores the
     * path, name, formatted date, a 12-hour time such as 14:30 shown as "02:30 PM", and size in
     * bytes.
     */
    public void addExportedFiles(File file) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        File[] listFile = file.listFiles();
        // listFiles returns null when the folder does not exist or cannot be read. That case and
        // an empty folder both add nothing.
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    addExportedFiles(listFile[i]);
                } else {
                    exportedModelList.add(new ExportedModel(listFile[i].getPath(), listFile[i].getName(), dateFormat.format(new Date(listFile[i].lastModified())), timeFormat.format(new Date(listFile[i].lastModified())), listFile[i].length()));
                }
            }
        }
    }

    /**
     * The AsyncTask runs onPreExecute and onPostExecute on the UI thread and doInBackground on a
     * worker thread. The dialog field carries state from the first callback to the last.
     */
    public class LoadExportedFiles extends AsyncTask<String, String, String> {
        Dialog loadingDialog;

        public LoadExportedFiles() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog = new Dialog(ExportPwdScreen.this);
            // The transparent background leaves only the loading layout visible.
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.loading_dialog);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.show();
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                // Clearing before the scan keeps repeated resumes from piling up duplicate
                // entries. Any exception during the scan is printed and leaves the list with
                // whatever was added before it.
                exportedModelList.clear();
                addExportedFiles(new File(str_path));
                return "";
            } catch (
                    Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // The adapter is created only when files were found. When the list is empty, only the
            // empty-state view is shown.
            if (!exportedModelList.isEmpty()) {
                adapterPwdExported = new AdapterPwdExported(getApplicationContext(), exportedModelList, ExportPwdScreen.this, ExportPwdScreen.this);
                exportPwdBinding.ExportList.setAdapter(adapterPwdExported);
                exportPwdBinding.noExpertFile.setVisibility(View.GONE);
            } else {
                exportPwdBinding.noExpertFile.setVisibility(View.VISIBLE);
            }
        }
    }
}
