/*
 * Shows a fixed instruction layout whose back arrow calls onBackPressed. onCreate applies language
 * and theme before super.onCreate, then the screenshot flag and layout direction, sets the layout
 * and logs a screen event.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;

public class HowToImportGoogleQrScreen extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    protected void onCreate(Bundle savedInstanceState) {
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        // Here the screenshot flag is applied after super.onCreate, but still before the layout is
        // set.
        Constant.setScreenShotFlag(this);
        Constant.setLTR_RTL(this);
        setContentView(R.layout.howto_import_googleqr_screen);
        AppController.getInstance().firebaseEvent(getClass().getSimpleName());

        // Looked up by id rather than through a binding; the arrow uses the default back handling,
        // since no back callback is registered on this screen.
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

}
