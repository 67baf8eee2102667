/*
 * Runs a one-time intro: AdapterViewPager supplies the pages, and data binding shows a heading,
 * body text and two button labels taken from two parallel string arrays indexed by the current
 * page. A page-change listener refreshes the texts on every swipe, and onCreate sets them once for
 * the starting page, since the listener fires only on changes. Next moves one page forward or, on
 * the last page, runs the same finishIntro as Skip. finishIntro clears the first-run flag, opens
 * LanguageScreen and closes this activity.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterViewPager;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.IntroScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;

/**
 * First-run intro: a few pages about the app. Skip, or Next on the last page, ends it for good and
 * opens the language choice in first-run mode.
 */
public class IntroScreen extends AppCompatActivity implements View.OnClickListener {
    /**
     * Heading and text of each page, in AdapterViewPager's page order.
     */
    private static final int[] HEADINGS = {R.string.start_label_1, R.string.start_label_2, R.string.start_label_3};
    /**
     * Must have as many entries as HEADINGS and as AdapterViewPager has pages; a shorter array
     * makes setPageText throw when it reaches the missing index.
     */
    private static final int[] TEXTS = {R.string.provide_an_extra_layer_of_security_to_your_account,
            R.string.simple_setup_using_your_camera, R.string.your_data_will_be_backup_automatically_whenever_you_add_token};
    IntroScreenBinding introBinding;
    /**
     * Its getCount decides which page counts as the last.
     */
    AdapterViewPager adapterViewPager;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same start-up settings as every screen, with screenshot flag, language and theme
        // applied before super.onCreate.
        Constant.setScreenShotFlag(IntroScreen.this);
        Constant.setLanguage(IntroScreen.this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(IntroScreen.this);
        introBinding = DataBindingUtil.setContentView(this, R.layout.intro_screen);
        introBinding.setClick(this);

        AppController.getInstance().firebaseEvent(getClass().getSimpleName());

        adapterViewPager = new AdapterViewPager(getSupportFragmentManager());
        introBinding.viewPager.setAdapter(adapterViewPager);
        // SimpleOnPageChangeListener lets just onPageSelected be overridden.
        introBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPageText(position);
            }
        });
        // onPageSelected does not fire for the page shown first, so its texts are set here.
        setPageText(introBinding.viewPager.getCurrentItem());
    }

    /**
     * On the last page the next button reads "Let's start".
     */
    private void setPageText(int position) {
        introBinding.setHeadingText(getString(HEADINGS[position]));
        introBinding.setIntroText(getString(TEXTS[position]));
        introBinding.setSkipText(getString(R.string.skip));
        introBinding.setNextText(getString(isLastPage(position) ? R.string.letsstart : R.string.next));
    }

    private boolean isLastPage(int position) {
        // With three pages, position 2 is the last: a count of 3 minus 1.
        return position == adapterViewPager.getCount() - 1;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nextBtn) {
            int position = introBinding.viewPager.getCurrentItem();
            if (isLastPage(position)) {
                finishIntro();
            } else {
                // Moves one page forward; the page listener then updates the texts and labels.
                introBinding.viewPager.setCurrentItem(position + 1);
            }
        } else if (view.getId() == R.id.skipBtn) {
            finishIntro();
        }
    }

    /**
     * The intro is shown only once: the flag is cleared before the language screen opens with
     * isFirstTime "true", whose done button leads to the main screen.
     */
    private void finishIntro() {
        SharedPreferencesHelper.setFirstTimeIntro(IntroScreen.this, false);
        Intent intent = new Intent(IntroScreen.this, LanguageScreen.class);
        // Passed as the String "true", not as a boolean extra.
        intent.putExtra("isFirstTime", "true");
        startActivity(intent);
        // Finishing removes the intro from the back stack, so Back on the language screen does not
        // return to it.
        finish();
    }
}
