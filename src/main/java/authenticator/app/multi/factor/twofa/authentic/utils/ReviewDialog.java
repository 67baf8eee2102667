/*
 * Shows a cancelable dialog that lists review texts in a RecyclerView through ReviewAdapter, which
 * also receives the dialog itself. The rate button starts the in-app Play review flow and
 * dismisses; the close icon only dismisses. The constructor stores the activity, the list and the
 * rating before init builds the views, because init reads those fields.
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adapter.ReviewAdapter;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.List;

public class ReviewDialog extends Dialog {

    float ratingSelect;
    /**
     * Host activity, used for the layout manager, adapter, review manager, intents and clipboard.
     */
    private Activity context;
    private List<String> reviews;

    public ReviewDialog(Activity context, List<String> reviews, float ratingSelect) {
        super(context);
        this.context = context;
        this.reviews = reviews;
        this.ratingSelect = ratingSelect;
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_review_list);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike RatingDialog, this dialog can be cancelled by back press or an outside tap, and
        // cancelling starts no review flow.
        setCancelable(true);

        ImageView close = findViewById(R.id.img_close);
        LinearLayout rate_now = findViewById(R.id.bt_ratingSend_btn);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        RecyclerView reviewList = findViewById(R.id.review_list);
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        reviewList.setNestedScrollingEnabled(false);
        reviewList.setLayoutManager(linearLayoutManager);
        ReviewAdapter reviewAdapter = new ReviewAdapter(context, reviews, this);
        reviewList.setAdapter(reviewAdapter);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // openPlayStoreRating returns at once with its work pending. Its callbacks use the
                // stored activity, so the dismiss that follows does not cancel them.
                openPlayStoreRating();
                dismiss();
            }
        });
    }

    public void openPlayStoreRating() {
        // Follows the same sequence as RatingDialog: request a ReviewInfo, launch the in-app flow,
        // then open the store page whether the flow succeeds or fails, and also when the request
        // itself fails.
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
                        openPlayStorePage();
                    } else {
                        // Something went wrong, but we continue our app flow
                        Log.e("ReviewFlow", "Review flow failed", flowTask.getException());

                        openPlayStorePage();
                    }
                });
            } else {
                // There was some problem in getting the ReviewInfo
                ReviewException e = (ReviewException) task.getException();
                Log.e("ReviewFlow", "Review flow request failed: " + e.getErrorCode());

                openPlayStorePage();
            }
        });

    }


    public void openPlayStorePage() {
        // The market: URI needs the Play Store app. Without it, ActivityNotFoundException switches
        // to the web URL, whose own failure is not caught.
        String appPackageName = context.getPackageName();
        try {
            // Try opening the Play Store app
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            // If the Play Store app is not installed, open the Play Store website
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void copyToClipboard(String text) {
        // Puts the text on the primary clipboard as plain text labeled Review Text and confirms
        // with a toast.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Review Text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Review copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
