/*
 * Asks the user to confirm leaving the app. No brings the main screen to the front and closes this
 * screen. Yes, back, and backClick all close every activity in the task and then end the process
 * with System.exit(0).
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.ExitScreenBinding;

public class ExitScreen extends AppCompatActivity implements View.OnClickListener {

    ExitScreenBinding activityExitBinding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The screenshot flag, language and theme are applied before super.onCreate and before the
        // layout is inflated. LTR/RTL is applied after super.onCreate.
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);
        activityExitBinding = DataBindingUtil.setContentView(this, R.layout.exit_screen);
        activityExitBinding.setClick(this);
        AppController.getInstance().firebaseEvent(this.getClass().getSimpleName());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // finishAffinity closes this activity and the ones below it in the task.
                // System.exit(0) then stops the whole process, so no activity survives to be
                // resumed.
                finishAffinity();
                finish();
                System.exit(0);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.noBtn) {
            // No returns to the main screen below (or opens one) and closes this screen.
            startActivity(new Intent(getApplicationContext(), AuthenticatorMainScreen.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        } else if (v.getId() == R.id.yesBtn) {
            finishAffinity();
            finish();
            System.exit(0);
        }
    }

    /**
     * Does the same as the yes button and the back callback.
     */
    public void backClick() {
        finishAffinity();
        finish();
        System.exit(0);
    }
}
