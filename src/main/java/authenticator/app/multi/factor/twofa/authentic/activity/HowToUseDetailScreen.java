/*
 * Shows one of six answer sections, chosen by the "QUE_KEY" extra, by setting six visibility
 * variables on the binding. HowToUseScreen sends the keys "QUE_1" to "QUE_6"; any other value
 * hides all six sections. onClick handles two views: a contact link that opens a mail chooser
 * prefilled with device details, and a guide link that opens SocialGuideScreen. Back, the back
 * callback and backClick all finish the screen.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.HowUseDetailsScreenBinding;

public class HowToUseDetailScreen extends AppCompatActivity implements View.OnClickListener {
    HowUseDetailsScreenBinding activityUseTipDetailsBinding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }


    protected void onCreate(Bundle savedInstanceState) {
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);
        activityUseTipDetailsBinding = DataBindingUtil.setContentView(this, R.layout.how_use_details_screen);
        activityUseTipDetailsBinding.setClick(this);
        AppController.getInstance().firebaseEvent(getClass().getSimpleName());

        // The extra is required: getStringExtra returns null when it is absent, and calling equals
        // on that throws. For "QUE_3", the third branch matches, so section 3 gets VISIBLE and the
        // other five get GONE.
        if (getIntent().getStringExtra("QUE_KEY").equals("QUE_1")) {
            activityUseTipDetailsBinding.setQue1Visibility(View.VISIBLE);
            activityUseTipDetailsBinding.setQue2Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue3Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue4Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue5Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue6Visibility(View.GONE);

        } else if (getIntent().getStringExtra("QUE_KEY").equals("QUE_2")) {
            activityUseTipDetailsBinding.setQue1Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue2Visibility(View.VISIBLE);
            activityUseTipDetailsBinding.setQue3Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue4Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue5Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue6Visibility(View.GONE);

        } else if (getIntent().getStringExtra("QUE_KEY").equals("QUE_3")) {
            activityUseTipDetailsBinding.setQue1Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue2Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue3Visibility(View.VISIBLE);
            activityUseTipDetailsBinding.setQue4Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue5Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue6Visibility(View.GONE);

        } else if (getIntent().getStringExtra("QUE_KEY").equals("QUE_4")) {
            activityUseTipDetailsBinding.setQue1Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue2Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue3Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue4Visibility(View.VISIBLE);
            activityUseTipDetailsBinding.setQue5Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue6Visibility(View.GONE);

        } else if (getIntent().getStringExtra("QUE_KEY").equals("QUE_5")) {
            activityUseTipDetailsBinding.setQue1Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue2Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue3Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue4Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue5Visibility(View.VISIBLE);
            activityUseTipDetailsBinding.setQue6Visibility(View.GONE);

        } else if (getIntent().getStringExtra("QUE_KEY").equals("QUE_6")) {
            activityUseTipDetailsBinding.setQue1Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue2Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue3Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue4Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue5Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue6Visibility(View.VISIBLE);

        } else {
            activityUseTipDetailsBinding.setQue1Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue2Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue3Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue4Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue5Visibility(View.GONE);
            activityUseTipDetailsBinding.setQue6Visibility(View.GONE);
        }

        // Back button closes the screen
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish(); // Simply finish activity
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Same effect as the Back callback: the screen is finished.
     */
    public void backClick() {
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.contact) {
            // Logs the click before building the intent, so the event is recorded even if starting
            // the mail app fails below.
            AppController.getInstance().clickLogFirebaseEvent("Click_2", getClass().getSimpleName(), "contactUsClick");
            try {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes an array of recipients; here it holds a single address.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The body carries the app name, the literal version "28" rather than a value read
                // from the package, the Android release and the device model, followed by a prompt
                // for the user's text.
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Please do not remove this portion because this will help to identify technical issues." + "\n" + "\n" + "Product Name:  " + getString(R.string.app_name) + "\n" + "\n" + "Application Version:  " + "28" + "\n" + "Operating System Version  : Android " + Build.VERSION.RELEASE + "\n" + "Phone Model : " + Build.MODEL + "\n" + "\n" + "Write your issue here.....");
                emailIntent.setType("text/html");
                // Limits the send intent to the Gmail package; any exception thrown while starting
                // the chooser is caught below and ignored, so the click then has no visible
                // effect.
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, "Send mail"));
            } catch (Exception e) {

            }
        } else if (view.getId() == R.id.que_guide_tv) {
            AppController.getInstance().clickLogFirebaseEvent("Click_1", getClass().getSimpleName(), "guideBtnClick");
            // The application context only names the target component; startActivity is called on
            // this activity.
            startActivity(new Intent(getApplicationContext(), SocialGuideScreen.class));
        }
    }
}
