/*
 * Lists the JPEG images kept under the app's save location and opens a share screen for the one
 * tapped. Each onResume empties the shared creationModels list and rescans the folder tree through
 * listQrImages. That method recurses into subfolders, fills the list and attaches a new adapter
 * over it. The adapter reports taps back through OnClick, which looks up the file path by
 * position. It reports emptiness through onDataChanged, which swaps the list for the no-data
 * label.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterPwdCreation;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.PwdQrListScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.interfaces.OnDataChangeListener;
import authenticator.app.multi.factor.twofa.authentic.interfaces.OnItemClickListener;
import authenticator.app.multi.factor.twofa.authentic.model.CreationModel;
import authenticator.app.multi.factor.twofa.authentic.utils.Utils;

import com.uxcam.UXCam;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PwdQrListScreen extends AppCompatActivity implements OnItemClickListener, OnDataChangeListener {

    PwdQrListScreenBinding binding;
    AdapterPwdCreation adapter;
    /**
     * Shared by listQrImages, the adapter and OnClick; it is emptied only in onResume, so every
     * recursive call of one scan adds to the same list.
     */
    ArrayList<CreationModel> creationModels = new ArrayList<>();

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

        binding = DataBindingUtil.setContentView(this, R.layout.pwd_qr_list_screen);
        AppController.getInstance().firebaseEvent(this.getClass().getSimpleName());
        // Failures fetching the ad helper or loading the banner are ignored, so the list still
        // loads.
        try {
            SplashScreen.getAdsConstant().loadBanner(PwdQrListScreen.this, binding.adViewContainer);
        } catch (Exception e) {

        }
        UXCam.occludeSensitiveView(binding.adViewContainer);
        binding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void OnClick(View view, int position) {
        AppController.getInstance().clickLogFirebaseEvent("Click1",this.getClass().getSimpleName(),"shareQRBtnClick");
        Intent in = new Intent(PwdQrListScreen.this, SharePwdQrScreen.class);
        // The position indexes creationModels directly, so it relies on the adapter showing that
        // same list in the same order.
        String path = creationModels.get(position).getFilePath();
        in.putExtra("shareFilePath", path);
        startActivity(in);
    }

    public void listQrImages(File d) {
        // Day, short month name and four-digit year, plus 12-hour time with an AM/PM marker, both
        // in the device's default locale.
        SimpleDateFormat date_format = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat time_format = new SimpleDateFormat("hh:mm a");

        // listFiles returns null when d is missing or not a directory, and that is handled the
        // same way as an empty folder.
        File[] lists = d.listFiles();
        if (lists != null && lists.length > 0) {
            for (File f : lists) {
                if (f.isDirectory()) {
                    // A subfolder is scanned into the same list first; that call attaches its own
                    // adapter, which this call replaces after its loop.
                    listQrImages(f);
                } else {
                    // The test is a substring match on the lowercased full path, so "A.JPG" is
                    // included as well.
                    if (f.getPath().toLowerCase().contains(".jpg")) {
                        CreationModel model = new CreationModel(f.getName(), f.getPath(), date_format.format(new Date(f.lastModified())), String.valueOf(time_format.format(new Date(f.lastModified()))), f.length());
                        creationModels.add(model);
                    }
                }
            }

            // This block runs for every call that found any entries, recursive ones included. The
            // outermost call finishes last, so its adapter is the one left attached. The no-data
            // label follows the list, so a tree holding only non-image files still shows it.
            binding.rvQRList.setVisibility(View.VISIBLE);
            binding.rvQRList.setHasFixedSize(true);
            binding.rvQRList.setLayoutManager(new LinearLayoutManager(this));
            binding.rvQRList.setItemAnimator(new DefaultItemAnimator());
            adapter = new AdapterPwdCreation(this, creationModels, PwdQrListScreen.this, PwdQrListScreen.this);
            binding.rvQRList.setAdapter(adapter);
            binding.tvNoData.setVisibility(creationModels.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            // An empty or unreadable subfolder reached by recursion leaves the views alone once
            // earlier files were found; only a still-empty list switches to the no-data state.
            if (creationModels.isEmpty()) {
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.rvQRList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the rescan stops files from being listed twice after returning from the
        // share screen, and picks up files added or removed in the meantime.
        creationModels.clear();
        listQrImages(new File(Utils.getSaveLocation()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDataChanged(boolean isEmpty) {
        // Called by the adapter; it toggles between the label and the list without rescanning.
        if (isEmpty) {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.rvQRList.setVisibility(View.GONE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
            binding.rvQRList.setVisibility(View.VISIBLE);
        }
    }
}
