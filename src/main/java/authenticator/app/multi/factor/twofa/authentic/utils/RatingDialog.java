/*
 * Shows a non-cancelable star-rating dialog and routes the user by score. Ratings above 4 reveal a
 * suggested review text and lead to the in-app Play review flow and then the Play Store page.
 * Lower nonzero ratings open an email chooser for feedback, and zero only shows a toast. The
 * constructor wires all views and listeners; the rating-bar listener writes ratingSelect and the
 * send button reads it. Closing, or sending with a nonzero rating, stores the current time as
 * date_first_launch_rate in AuthenticatorMainScreen and through SpUtil.
 */
package authenticator.app.multi.factor.twofa.authentic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.List;

public class RatingDialog extends Dialog {

    /**
     * Holds the last rating picked on the bar. It stays 0 until the user touches the bar, which
     * makes the send button show a toast instead of acting.
     */
    float ratingSelect = 0;
    private long launchFirstDateDialog;

    public RatingDialog(Activity context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_star_dialog);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside taps do not close it. Within this class, only img_close or a send
        // with a nonzero rating calls dismiss.
        setCancelable(false);

        RatingBar bt_ratingBar = findViewById(R.id.bt_ratingBar);
        TextView bt_ratingSend = findViewById(R.id.bt_ratingSend);
        ImageView img_close = findViewById(R.id.img_close);
        LinearLayout btn_rate_send = findViewById(R.id.bt_ratingSend_btn);
        RelativeLayout lin_review = findViewById(R.id.lin_review);
        TextView reviewText = findViewById(R.id.review_text);
        LinearLayout copyBtn = findViewById(R.id.img_copy);

        // Only the first review text is shown and copied, so the list from Constant must hold at
        // least one entry, or get(0) throws.
        List<String> reviews = Constant.getRandomFiveReviews();

        reviewText.setText(reviews.get(0));

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the click through AppController before copying the same text that is
                // displayed.
                AppController.getInstance().clickLogFirebaseEvent("Click", getClass().getSimpleName(), "copy_review_btn_click");
                copyToClipboard(reviews.get(0), context);
            }
        });

        // Branches on ratingSelect, the last value the change listener stored, not on the bar
        // itself. For example, 5 goes to the Play review path, 3 to email feedback, and 0 only to
        // a toast.
        btn_rate_send.setOnClickListener(view -> {

            if (ratingSelect > 4.0) {
                // The review flow runs against the activity, not this dialog, so dismissing first
                // does not stop it.
                dismiss();
                openPlayStoreRating(context);

                AppController.getInstance().clickLogFirebaseEvent("Click", getClass().getSimpleName(), "open_playStore_btn_click");

                // Records when the prompt was answered, both in the static field for the running
                // session and through SpUtil under the same key name.
                AuthenticatorMainScreen.date_firstLaunch_rate = System.currentTimeMillis();
                SpUtil.getInstance().putLong("date_first_launch_rate", AuthenticatorMainScreen.date_firstLaunch_rate);
            } else if (ratingSelect > 0) {
                // send_email_feedback catches its own exceptions, so dismiss still runs if the
                // mail intent cannot start.
                send_email_feedback(context);
                dismiss();

                AuthenticatorMainScreen.date_firstLaunch_rate = System.currentTimeMillis();
                SpUtil.getInstance().putLong("date_first_launch_rate", AuthenticatorMainScreen.date_firstLaunch_rate);
            } else {
                Toast.makeText(context, R.string.select_5_star_rating, Toast.LENGTH_SHORT).show();
            }
        });

        // The starting label matches the label the listener sets for a rating of 0.
        bt_ratingSend.setText("Rate Us");

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing counts as an answer: it stores the same timestamp as sending, but logs
                // nothing and opens nothing.
                dismiss();
                AuthenticatorMainScreen.date_firstLaunch_rate = System.currentTimeMillis();
                SpUtil.getInstance().putLong("date_first_launch_rate", AuthenticatorMainScreen.date_firstLaunch_rate);
            }
        });


        // Each change sets ratingSelect, updates the button label and shows the review panel with
        // its copy button only for ratings above 4.
        bt_ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                try {
                    if (rating > 4.0) {
                        ratingSelect = rating;
                        bt_ratingSend.setText("Rate us on Google Play");
                        lin_review.setVisibility(View.VISIBLE);
                    } else if (rating > 0) {
                        ratingSelect = rating;
                        bt_ratingSend.setText("Give Us Feedback");
                        lin_review.setVisibility(View.GONE);
                    } else if (rating == 0){
                        ratingSelect = rating;
                        bt_ratingSend.setText("Rate Us");
                        lin_review.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void open_play_store_for_rating(Activity context) {
        try {
            final String appPackageName = context.getPackageName();
            try {
                // The market: scheme needs the Play Store app. ActivityNotFoundException falls
                // back to the web page, and the outer catch swallows a failure of that as well.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void send_email_feedback(Activity context) {
        try {
            // The subject resource is a format pattern whose placeholder receives the app name.
            String emailSubject = String.format(context.getResources().getString(R.string.subject_email), context.getResources().getString(R.string.app_name));
            Intent emailSelectorIntent = new Intent(Intent.ACTION_SENDTO);
            emailSelectorIntent.setData(Uri.parse("mailto:"));
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            // The mailto selector limits the chooser to email apps, while the ACTION_SEND intent
            // still carries the recipient and subject extras.
            emailIntent.setSelector(emailSelectorIntent);
            context.startActivity(Intent.createChooser(emailIntent, context.getResources().getString(R.string.send_mail)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openPlayStoreRating(Activity context) {
        // Asks Google Play for a ReviewInfo, then launches the in-app review with it. On success
        // and on either failure, the store page opens afterwards.
        ReviewManager manager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = manager.requestReviewFlow();

        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(context, reviewInfo);

                flow.addOnCompleteListener(flowTask -> {
                    // No matter the result, we continue our app flow.
                    if (flowTask.isSuccessful()) {
                        openPlayStorePage(context);
                    } else {
                        // Something went wrong, but we continue our app flow
                        Log.e("ReviewFlow", "Review flow failed", flowTask.getException());

                        openPlayStorePage(context);
                    }
                });
            } else {
                // There was some problem in getting the ReviewInfo
                ReviewException e = (ReviewException) task.getException();
                // The failed task's exception is read as a ReviewException so its Play error code
                // can be logged.
                Log.e("ReviewFlow", "Review flow request failed: " + e.getErrorCode());

                openPlayStorePage(context);
            }
        });
    }


    public void openPlayStorePage(Activity context) {
        // An ActivityNotFoundException from the web fallback is not caught here and reaches the
        // caller, which is a review-flow callback.
        String appPackageName = context.getPackageName();
        try {
            // Try opening the Play Store app
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            // If the Play Store app is not installed, open the Play Store website
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void copyToClipboard(String text, Activity context) {
        // Replaces whatever is on the primary clipboard with the text as a plain-text clip labeled
        // Review Text, then confirms with a toast.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Review Text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Review copied to clipboard", Toast.LENGTH_SHORT).show();
    }

}
