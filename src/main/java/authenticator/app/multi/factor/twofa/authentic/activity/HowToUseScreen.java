/*
 * Lists six questions and a contact link. Each question row logs its click and opens
 * HowToUseDetailScreen with a "QUE_KEY" extra from "QUE_1" to "QUE_6". These must match the
 * strings the detail screen compares, or it shows no section. The contact link builds the same
 * prefilled mail intent as the detail screen, and Back finishes the screen through an enabled
 * callback.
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
import authenticator.app.multi.factor.twofa.authentic.databinding.HowToUseScreenBinding;

public class HowToUseScreen extends AppCompatActivity implements View.OnClickListener {
    HowToUseScreenBinding activityAppUseTipsBinding;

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
        activityAppUseTipsBinding = DataBindingUtil.setContentView(this, R.layout.how_to_use_screen);
        // Hands this activity to the binding as its click variable; the ids compared in onClick
        // are checked one by one, so a view whose id matches none of them does nothing.
        activityAppUseTipsBinding.setClick(this);

        AppController.getInstance().firebaseEvent(getClass().getSimpleName());
        // Back button closes the screen
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish(); // Simply finish activity
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public void backClick() {
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.contact_us_txt) {
            // Logged as "Click_7", apart from the six question rows, which log "Click_1" to
            // "Click_6".
            AppController.getInstance().clickLogFirebaseEvent("Click_7", getClass().getSimpleName(), "contactUsClick");
            try {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // Same prefilled body as the detail screen: app name, the literal version "28",
                // the Android release and the device model.
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Please do not remove this portion because this will help to identify technical issues." + "\n" + "\n" + "Product Name:  " + getString(R.string.app_name) + "\n" + "\n" + "Application Version:  " + "28" + "\n" + "Operating System Version  : Android " + Build.VERSION.RELEASE + "\n" + "Phone Model : " + Build.MODEL + "\n" + "\n" + "Write your issue here.....");
                emailIntent.setType("text/html");
                emailIntent.setPackage("com.google.android.gm");
                // Restricted to the Gmail package above; any exception while starting the chooser
                // is swallowed.
                startActivity(Intent.createChooser(emailIntent, "Send mail"));
            } catch (Exception e) {

            }
        } else if (view.getId() == R.id.que1_rl) {
            AppController.getInstance().clickLogFirebaseEvent("Click_1", getClass().getSimpleName(), "ques1Click");
            // The application context only supplies the package for the component; startActivity
            // runs on this activity, so no new-task flag is needed.
            Intent intent = new Intent(getApplicationContext(), HowToUseDetailScreen.class);
            // The key must match exactly, as the detail screen compares with equals; for example
            // the second row sends "QUE_2", which shows only section 2 there.
            intent.putExtra("QUE_KEY", "QUE_1");
            startActivity(intent);
        } else if (view.getId() == R.id.que2_rl) {
            AppController.getInstance().clickLogFirebaseEvent("Click_2", getClass().getSimpleName(), "ques2Click");
            Intent intent = new Intent(getApplicationContext(), HowToUseDetailScreen.class);
            intent.putExtra("QUE_KEY", "QUE_2");
            startActivity(intent);
        } else if (view.getId() == R.id.que3_rl) {
            AppController.getInstance().clickLogFirebaseEvent("Click_3", getClass().getSimpleName(), "ques3Click");
            Intent intent = new Intent(getApplicationContext(), HowToUseDetailScreen.class);
            intent.putExtra("QUE_KEY", "QUE_3");
            startActivity(intent);
        } else if (view.getId() == R.id.que4_rl) {
            AppController.getInstance().clickLogFirebaseEvent("Click_4", getClass().getSimpleName(), "ques4Click");
            Intent intent = new Intent(getApplicationContext(), HowToUseDetailScreen.class);
            intent.putExtra("QUE_KEY", "QUE_4");
            startActivity(intent);
        } else if (view.getId() == R.id.que5_rl) {
            AppController.getInstance().clickLogFirebaseEvent("Click_5", getClass().getSimpleName(), "ques5Click");
            Intent intent = new Intent(getApplicationContext(), HowToUseDetailScreen.class);
            intent.putExtra("QUE_KEY", "QUE_5");
            startActivity(intent);
        } else if (view.getId() == R.id.que6_rl) {
            AppController.getInstance().clickLogFirebaseEvent("Click_6", getClass().getSimpleName(), "ques6Click");
            Intent intent = new Intent(getApplicationContext(), HowToUseDetailScreen.class);
            intent.putExtra("QUE_KEY", "QUE_6");
            startActivity(intent);
        }
    }
}
