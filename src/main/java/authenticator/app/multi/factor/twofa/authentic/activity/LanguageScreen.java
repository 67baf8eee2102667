/*
 * Lets the user pick an app language from a two-column grid, apply it to the running process and
 * save it so it can be restored later. The activity runs in one of two modes, chosen by the string
 * extra "isFirstTime". When that extra is "true", back is blocked, a native ad is shown after a
 * delay, and a done button opens AuthenticatorMainScreen. Otherwise a banner ad loads and back
 * returns to the settings screen. onCreate first reapplies the saved locale, then builds the
 * adapter. A tap goes through onClick, which updates the shared selected position, calls
 * changeLanguage and stores the position under "pos".
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterLanguage;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.LanguageScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.model.LanguageModel;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.uxcam.UXCam;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Takes item taps from AdapterLanguage through its six-argument onClick, and plain view clicks
 * through the one-argument onClick.
 */
public class LanguageScreen extends AppCompatActivity implements AdapterLanguage.ItemClickListener, View.OnClickListener {
    LanguageScreenBinding activityAppLanguageBinding;
    OnBackPressedCallback onBackPressedCallback;
    AdapterLanguage adapterLanguage;
    ArrayList<LanguageModel> languageArrayList = new ArrayList<>();
    /**
     * Static, so other screens can see it; changeLanguage sets it to true and nothing here sets it
     * back to false.
     */
    public static boolean isLanguageSelected = false;
    Locale locale;
    Configuration config;
    /**
     * Only the exact string "true" selects first-run mode; null, a missing extra or any other
     * value selects the settings mode.
     */
    public String isFirstTime;
    /**
     * Comes from a static accessor and may be null, so the back handler checks it before calling
     * recreate.
     */
    SettingScreen settingScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the theme is in place before any views are inflated.
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setScreenShotFlag(LanguageScreen.this);
        Constant.setLTR_RTL(LanguageScreen.this);
        activityAppLanguageBinding = DataBindingUtil.setContentView(this, R.layout.language_screen);
        activityAppLanguageBinding.setClick(this);

        AppController.getInstance().firebaseEvent(getClass().getSimpleName());
        UXCam.occludeSensitiveView(activityAppLanguageBinding.adViewContainer);
        UXCam.occludeSensitiveView(activityAppLanguageBinding.layoutNative);
        settingScreen=SettingScreen.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            isFirstTime = intent.getStringExtra("isFirstTime");
        }

        // The null check comes first because the extra may be missing, which leaves isFirstTime
        // null.
        if (isFirstTime != null && isFirstTime.equals("true")) {
            activityAppLanguageBinding.imgBack.setVisibility(View.GONE);
            activityAppLanguageBinding.setAdFrameVisibility(View.GONE);
            // Shows the native ad one second (1000 ms) after onCreate; any exception from the ad
            // helper is swallowed, so a failed ad never stops the screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        SplashScreen.getAdsConstant().showNative(LanguageScreen.this, activityAppLanguageBinding.templateView);
                    } catch (Exception ignored) {
                    }
                }
            }, 1000);
            // The done button is only wired up in first-run mode; onClick makes it visible after
            // the first pick.
            activityAppLanguageBinding.imgDone.setOnClickListener(view -> {
                if (isFirstTime.equals("true")) {
                    Intent i = new Intent(LanguageScreen.this, AuthenticatorMainScreen.class);
                    startActivity(i);
                } else {

                    finish();
                }
            });
        } else {

            activityAppLanguageBinding.imgDone.setVisibility(View.GONE);
            activityAppLanguageBinding.setAdFrameVisibility(View.VISIBLE);
            activityAppLanguageBinding.templateView.setVisibility(View.GONE);
            activityAppLanguageBinding.imgBack.setVisibility(View.VISIBLE);
            // Settings mode restores the last saved grid position, falling back to the current
            // shared value if "pos" was never written.
            AppController.LanguageSelectPos = SpUtil.getInstance().getInt("pos", AppController.LanguageSelectPos);
            try {
                SplashScreen.getAdsConstant().loadBanner(LanguageScreen.this, activityAppLanguageBinding.adViewContainer);
            } catch (Exception ignored) {
            }
            activityAppLanguageBinding.imgBack.setOnClickListener(view -> backClick());
        }


        // Applies the saved locale before the adapter and list are built.
        setLanguage();
        activityAppLanguageBinding.setLayoutManager(new GridLayoutManager(this, 2));
        adapterLanguage = new AdapterLanguage(this, languageArrayList, isFirstTime);
        activityAppLanguageBinding.setAdapter(adapterLanguage);
        adapterLanguage.setClickListener(this);
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // In first-run mode back does nothing, so the user can leave only through the done
                // button.
                if (isFirstTime!=null && isFirstTime.equals("true")){
                    return;
                }
                else {
                    if (settingScreen!=null){

                        // Recreates the settings screen so it redraws in the language just chosen
                        // before this screen closes.
                        settingScreen.recreate();
                    }
                    finish();
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // Fills the list after the adapter has been given the same list object; the adapter is
        // passed that list, not a copy made here.
        initList();
    }


    private void initList() {

        languageArrayList.add(new LanguageModel(R.drawable.img_us, "English", "en"));
        languageArrayList.add(new LanguageModel(R.drawable.img_spanish, "Español", "es"));
        languageArrayList.add(new LanguageModel(R.drawable.img_french, "franchise", "fr"));
        languageArrayList.add(new LanguageModel(R.drawable.img_arabic, "Arabic", "ar"));
        languageArrayList.add(new LanguageModel(R.drawable.img_portuese, "Portuguese (European)", "pt-PT"));
        languageArrayList.add(new LanguageModel(R.drawable.img_brazil_portugese, "Portuguese (Brazil)", "pt-BR"));
        languageArrayList.add(new LanguageModel(R.drawable.img_russian, "Русский", "ru"));
        languageArrayList.add(new LanguageModel(R.drawable.img_japanese, "日本", "ja"));
        languageArrayList.add(new LanguageModel(R.drawable.img_chinese, "中国人", "zh"));
        languageArrayList.add(new LanguageModel(R.drawable.img_german, "Deutsch", "de"));
        languageArrayList.add(new LanguageModel(R.drawable.img_italian, "Italian", "it"));
        languageArrayList.add(new LanguageModel(R.drawable.img_korean, "한국인", "ko"));
        languageArrayList.add(new LanguageModel(R.drawable.img_sinhala, "සංහල", "si"));
        languageArrayList.add(new LanguageModel(R.drawable.img_hindi, "हिंदी", "hi"));
        languageArrayList.add(new LanguageModel(R.drawable.img_bahasa, "Bahasa", "in"));
        languageArrayList.add(new LanguageModel(R.drawable.img_bengali, "বাংলা", "bn"));
        languageArrayList.add(new LanguageModel(R.drawable.img_catalan, "català", "ca"));
        languageArrayList.add(new LanguageModel(R.drawable.img_filipino, "Filipino", "tl"));
        languageArrayList.add(new LanguageModel(R.drawable.img_turkey, "Turkish ", "tr"));
        languageArrayList.add(new LanguageModel(R.drawable.img_nederland, "Nederland ", "nl"));
        languageArrayList.add(new LanguageModel(R.drawable.img_afrikaans, "Afrikaans ", "af"));
        languageArrayList.add(new LanguageModel(R.drawable.img_svenska, "Svenska ", "sv"));
    }

    @Override
    public void onClick(View view, int position, ImageView imgRadioSelectLanguage, TextView txtLangTitle, ImageView imageViewFlag, LottieAnimationView lottieAnimationView) {
        // Sets the shared position first, because the getInt fallback below and the later putInt
        // both read it.
        AppController.LanguageSelectPos = position;
        lottieAnimationView.setVisibility(View.GONE);

        adapterLanguage.notifyDataSetChanged();
        // The check runs before "pos" is rewritten, so it compares against the previously saved
        // position; on the first pick ever, the fallback is the position just set.
        if (adapterLanguage.getItemId(position) == SpUtil.getInstance().getInt("pos", AppController.LanguageSelectPos)) {
            imgRadioSelectLanguage.setVisibility(View.VISIBLE);
        } else {
            imgRadioSelectLanguage.setVisibility(View.INVISIBLE);
        }
        // The codes come from initList; for example, position 5 gives "pt-BR".
        changeLanguage(languageArrayList.get(position).getLanguageCode());
        SpUtil.getInstance().putInt("pos", AppController.LanguageSelectPos);

        if (isFirstTime != null && isFirstTime.equals("true")) {
            activityAppLanguageBinding.imgDone.setVisibility(View.VISIBLE);
        } else {
            activityAppLanguageBinding.imgDone.setVisibility(View.GONE);
        }
        // Logs the choice as the language code followed by "_lang_click", for example
        // "es_lang_click".
        AppController.getInstance().clickLogFirebaseEvent("Click_1", getClass().getSimpleName(), languageArrayList.get(position).getLanguageCode() + "_lang_click");
    }


    public void changeLanguage(String lang) {
        if (lang == null) {
            return;
        }
        // The two Portuguese codes are split into language and country, because new Locale(String)
        // would treat "pt-PT" as a single language tag. For example, "pt-BR" becomes
        // Locale("pt","BR"), while "es" becomes Locale("es").
        if (lang.equals("pt-PT")) {
            locale = new Locale("pt", "PT");
        } else if (lang.equals("pt-BR")) {
            locale = new Locale("pt", "BR");
        } else {
            locale = new Locale(lang);
        }
        // Changes the JVM default as well as the base context resources, so code that formats with
        // Locale.getDefault() follows the choice too.
        Locale.setDefault(locale);
        config = new Configuration();
        config.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        // Saves the raw code rather than the Locale object, so setLanguage has to repeat the same
        // Portuguese mapping when it reads it back.
        SpUtil.getInstance().putString("lang", lang);
        isLanguageSelected = true;
    }

    /**
     * This applies the locale stored under "lang", defaulting to "en" when nothing has been saved.
     * It mirrors the code mapping in changeLanguage, so the two must stay in step.
     */
    private void setLanguage() {

        config = getResources().getConfiguration();
        String lang = SpUtil.getInstance().getString("lang", "en");
        if (lang.equals("pt-PT")) {
            locale = new Locale("pt", "PT");
        } else if (lang.equals("pt-BR")) {
            locale = new Locale("pt", "BR");
        } else {
            locale = new Locale(lang);
        }

        Locale.setDefault(locale);
        // Builds a fresh Configuration that holds only the locale, which is then pushed into the
        // base context resources; the config field read above plays no part in this update.
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());


    }

    public void backClick() {
        // Sends the toolbar back arrow through the same callback as system back, so both follow
        // the same first-run and settings rules.
        onBackPressedCallback.handleOnBackPressed();

    }

    /**
     * Receives clicks routed through the binding's click variable; this overload does nothing, and
     * item taps use the six-argument onClick instead.
     */
    @Override
    public void onClick(View v) {
    }
}
