/*
 * Shows a purchase screen offering a yearly subscription and a lifetime one-time purchase, filling
 * prices and trial text from the shared billing object held on AppController. The checked radio
 * button decides which plan's labels turn blue and which call-to-action text appears. The same
 * choice decides whether the get-plan and restore buttons use the yearly product list or the
 * in-app product list. onCreate binds the layout with this activity as click and check listener,
 * and onResume calls the billing object's getBackPurchasePlane each time the screen returns to the
 * foreground.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.PremiumScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.utils.PlayStoreGoClass;

import com.google.android.material.snackbar.Snackbar;
import com.uxcam.UXCam;

public class PremiumScreen extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Assigned in onCreate and read by every handler below, so the handlers rely on onCreate
     * having run first.
     */
    PremiumScreenBinding activityPremiumBinding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context before attaching it, so resources this activity loads are
        // resolved through CustomFontScaleContextWrapper.
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The screenshot flag, language and theme are applied before super.onCreate and
        // setContentView, while layout direction is applied only after super.onCreate.
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);
        activityPremiumBinding = DataBindingUtil.setContentView(this, R.layout.premium_screen);
        // Hands this activity to the layout as its click handler, so views bound to it in the
        // layout reach onClick below.
        activityPremiumBinding.setClick(this);

        // Logs an event named by the simple class name, here "PremiumScreen".
        AppController.getInstance().firebaseEvent(getClass().getSimpleName());

        // Both price views are masked in UXCam session recordings.
        UXCam.occludeSensitiveView(activityPremiumBinding.txtLifetimePrice);
        UXCam.occludeSensitiveView(activityPremiumBinding.txtYearPrice);

        // FreeTrailAvailableOrNot returns a string: exactly "0" selects the plain yearly price,
        // and any other value selects the free-trial price text.
        if (AppController.billingInitializeClass.FreeTrailAvailableOrNot().equals("0")) {
            activityPremiumBinding.txtYearPrice.setText(AppController.billingInitializeClass.getYearSubPrice());
        } else {
            activityPremiumBinding.txtYearPrice.setText(AppController.billingInitializeClass.getYearSubPriceFreeTrial());
        }


        activityPremiumBinding.txtLifetimePrice.setText(AppController.billingInitializeClass.getInAppPurchasePrice());

        try {
            // Joins the trial value and the suffix resource, so a value of "7" gives "7" followed
            // by day_free_trial; on any exception the _0_day_free_trial text is shown instead.
            activityPremiumBinding.txtDaystrial.setText(AppController.billingInitializeClass.FreeTrailAvailableOrNot() + getString(R.string.day_free_trial));
        } catch (Exception e) {
            activityPremiumBinding.txtDaystrial.setText(getResources().getString(R.string._0_day_free_trial));
        }
        activityPremiumBinding.radioGroup.setOnCheckedChangeListener(this);

        // Resolves the theme attribute txt_color to a color int used for the plan that is not
        // selected; passing true follows resource references to the final value.
        TypedValue typedValue = new TypedValue();

        Resources.Theme theme = getTheme();

        theme.resolveAttribute(R.attr.txt_color, typedValue, true);
        @ColorInt int color = typedValue.data;


        // Sets the starting highlight to match onCheckedChanged, because the listener only fires
        // on later changes: yearly checked or nothing checked highlights the yearly texts with
        // start_plan_trail, and lifetime highlights the lifetime texts with start_plan.
        if (activityPremiumBinding.radioGroup.getCheckedRadioButtonId() == R.id.yearlyRadioButton) {

            activityPremiumBinding.yerlyTxt.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.txtYearPrice.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.txtDaystrial.setTextColor(getResources().getColor(R.color.blue_color));

            activityPremiumBinding.lifeTimeTxt.setTextColor(color);
            activityPremiumBinding.txtLifetimePrice.setTextColor(color);

            activityPremiumBinding.txtStartPlan.setText(getResources().getString(R.string.start_plan_trail));

        } else if (activityPremiumBinding.radioGroup.getCheckedRadioButtonId() == R.id.lifeTimeRadioButton) {
            activityPremiumBinding.yerlyTxt.setTextColor(color);
            activityPremiumBinding.txtYearPrice.setTextColor(color);
            activityPremiumBinding.txtDaystrial.setTextColor(color);

            activityPremiumBinding.lifeTimeTxt.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.txtLifetimePrice.setTextColor(getResources().getColor(R.color.blue_color));

            activityPremiumBinding.txtStartPlan.setText(getResources().getString(R.string.start_plan));
        } else {
            activityPremiumBinding.yerlyTxt.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.txtYearPrice.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.txtDaystrial.setTextColor(getResources().getColor(R.color.blue_color));

            activityPremiumBinding.lifeTimeTxt.setTextColor(color);
            activityPremiumBinding.txtLifetimePrice.setTextColor(color);
            activityPremiumBinding.txtStartPlan.setText(getResources().getString(R.string.start_plan_trail));

        }
        // The privacy text is handled by PlayStoreGoClass.onClickPrivacy here, not through
        // onClick.
        activityPremiumBinding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  PlayStoreGoClass.onClickPrivacy(PremiumScreen.this);
              }
          });
        // Back press only finishes the activity, without the fade transition the close button
        // applies.
        OnBackPressedCallback callback2 = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback2);


    }

    /**
     * Builds the payment details text with a clickable span over the "Privacy Policy" phrase that
     * opens privacy_url in an ACTION_VIEW intent.
     */
    public void clickOnPolicyText() {
        String text = getString(R.string.payment_details);

        SpannableString spannable = new SpannableString(text);


        // indexOf returns -1 when the phrase is absent, and in that case the text is shown with no
        // link at all.
        int startIndexOfLink = text.indexOf("Privacy Policy");

        // Translated texts may not contain the link phrase
        if (startIndexOfLink >= 0) {
            // 14 is the length of "Privacy Policy"
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String url = getString(R.string.privacy_url);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
            }, startIndexOfLink, startIndexOfLink + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // Spans are set on the SpannableString before it is handed to the view.
        activityPremiumBinding.txtPrivacydetails.setText(spannable);

        // Without LinkMovementMethod the span would still render but taps would not reach its
        // onClick.
        activityPremiumBinding.txtPrivacydetails.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate and any return to
        // this screen.
        AppController.billingInitializeClass.getBackPurchasePlane(this);
    }

    @Override
    public void onClick(View view) {
        // Close finishes with the purchase fade animations; overridePendingTransition is called
        // right after finish so that exit uses them.
        if (view.getId() == R.id.img_close) {
            finish();
            overridePendingTransition(R.anim.purchase_fade_in, R.anim.purchase_fade_out);
        } else if (view.getId() == R.id.img_getplan) {
            // Only the first product details entry of the chosen list is used; an empty list shows
            // the "Unable to initiate purchase" snackbar. If neither radio button is checked, the
            // tap does nothing.
            if (activityPremiumBinding.radioGroup.getCheckedRadioButtonId() == R.id.yearlyRadioButton) {
                if (!AppController.billingInitializeClass.getProductYearlyDetailsList().isEmpty()) {
                    AppController.billingInitializeClass.launchSubscription(this, AppController.billingInitializeClass.getProductYearlyDetailsList().get(0));
                } else {
                    Snackbar.make(activityPremiumBinding.relMainpBg, "Unable to initiate purchase", Snackbar.LENGTH_LONG).show();
                }
            } else if (activityPremiumBinding.radioGroup.getCheckedRadioButtonId() == R.id.lifeTimeRadioButton) {
                if (!AppController.billingInitializeClass.getProductDetailsListInApp().isEmpty()) {
                    AppController.billingInitializeClass.launchPurchaseInApp(this, AppController.billingInitializeClass.getProductDetailsListInApp().get(0));
                } else {
                    Snackbar.make(activityPremiumBinding.relMainpBg, "Unable to initiate purchase", Snackbar.LENGTH_LONG).show();
                }
            }
        } else if (view.getId() == R.id.txt_restoreplan) {
            // Restore picks its product the same way as purchase, passing the first entry of the
            // yearly or in-app list to restorePurchase; an empty list shows the same purchase
            // snackbar text.
            if (activityPremiumBinding.radioGroup.getCheckedRadioButtonId() == R.id.yearlyRadioButton) {
                if (!AppController.billingInitializeClass.getProductYearlyDetailsList().isEmpty()) {
                    AppController.billingInitializeClass.restorePurchase(this, AppController.billingInitializeClass.getProductYearlyDetailsList().get(0));
                } else {
                    Snackbar.make(activityPremiumBinding.relMainpBg, "Unable to initiate purchase", Snackbar.LENGTH_LONG).show();
                }
            } else if (activityPremiumBinding.radioGroup.getCheckedRadioButtonId() == R.id.lifeTimeRadioButton) {
                if (!AppController.billingInitializeClass.getProductDetailsListInApp().isEmpty()) {
                    AppController.billingInitializeClass.restorePurchase(this, AppController.billingInitializeClass.getProductDetailsListInApp().get(0));
                } else {
                    Snackbar.make(activityPremiumBinding.relMainpBg, "Unable to initiate purchase", Snackbar.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Repeats the highlight logic from onCreate, keyed on the newly checked id; a cleared group
     * (id -1) falls into the last branch and is styled like yearly.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {

        // The text color is resolved again on each change rather than cached from onCreate.
        TypedValue typedValue = new TypedValue();

        Resources.Theme theme = getTheme();

        theme.resolveAttribute(R.attr.txt_color, typedValue, true);
        @ColorInt int color = typedValue.data;
        if (id == R.id.yearlyRadioButton) {
            activityPremiumBinding.yerlyTxt.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.txtYearPrice.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.txtDaystrial.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.lifeTimeTxt.setTextColor(color);
            activityPremiumBinding.txtLifetimePrice.setTextColor(color);
            activityPremiumBinding.txtStartPlan.setText(getResources().getString(R.string.start_plan_trail));
        } else if (id == R.id.lifeTimeRadioButton) {
            activityPremiumBinding.yerlyTxt.setTextColor(color);
            activityPremiumBinding.txtYearPrice.setTextColor(color);
            activityPremiumBinding.txtDaystrial.setTextColor(color);
            activityPremiumBinding.lifeTimeTxt.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.txtLifetimePrice.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.txtStartPlan.setText(getResources().getString(R.string.start_plan));
        } else {
            activityPremiumBinding.yerlyTxt.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.txtYearPrice.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.txtDaystrial.setTextColor(getResources().getColor(R.color.blue_color));
            activityPremiumBinding.lifeTimeTxt.setTextColor(color);
            activityPremiumBinding.txtLifetimePrice.setTextColor(color);
            activityPremiumBinding.txtStartPlan.setText(getResources().getString(R.string.start_plan_trail));

        }

    }
}
