/*
 * Binds one authenticator token to a RecyclerView row and keeps that row's code, progress circle
 * and countdown current. bindToken fills the views from a Token and installs click, long-press and
 * menu handlers that hand every action to a GenerateTokenActionListener. A nested Handler re-posts
 * itself every 100 ms while the row is attached and calls updateProgress, which reads the shared
 * boundToken field. The attach listener set up in the constructor and each bindToken call start
 * that loop, and detaching the row stops it.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.ManualTokenScreen;
import authenticator.app.multi.factor.twofa.authentic.circleProgressbar.CircleProgressBar;
import authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment;
import authenticator.app.multi.factor.twofa.authentic.interfaces.GenerateTokenActionListener;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.ShowTokenPopupView;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.TokenType;

import com.caverock.androidsvg.SVG;
import com.uxcam.UXCam;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.TreeSet;

public class TokenCreateViewHolder extends RecyclerView.ViewHolder {

    TextView tokenCode, mLabel, userName, issuerExtTxt, tvSecond, tvCounter;
    TextView txtUserName;
    ImageView tokenRefresh;
    ImageView tokenCopy;
    ImageView tokenMoreDetails;
    ImageView mIvIcon, tokenEdit;
    ViewGroup mRoot;
    CircleProgressBar circleProgressView;
    /**
     * Set on every bind and read on every tick; while it is still null, updateProgress does
     * nothing.
     */
    Token boundToken;
    RelativeLayout main_rel_token;
    LinearLayout layoutToken;
    Ticker ticker;

    public TokenCreateViewHolder(View itemView) {
        super(itemView);
        mRoot = (ViewGroup) itemView;
        tokenCode = itemView.findViewById(R.id.tokenCode);
        circleProgressView = itemView.findViewById(R.id.circleProgressView);
        // Values from getProgress() are drawn against a maximum of 1000, so a progress of 500
        // fills half the circle.
        circleProgressView.setMax(1000);
        mLabel = itemView.findViewById(R.id.label);
        userName = itemView.findViewById(R.id.userName);
        tokenRefresh = itemView.findViewById(R.id.tokenRefresh);
        tokenCopy = itemView.findViewById(R.id.tokenCopy);
        tokenMoreDetails = itemView.findViewById(R.id.tokenMoreDetails);
        mIvIcon = itemView.findViewById(R.id.app_icon);
        layoutToken = itemView.findViewById(R.id.layoutToken);
        tokenEdit = itemView.findViewById(R.id.tokenEdit);

        issuerExtTxt = itemView.findViewById(R.id.issuerExtTxt);
        tvSecond = itemView.findViewById(R.id.tvSecond);
        tvCounter = itemView.findViewById(R.id.tvCounter);
        txtUserName = itemView.findViewById(R.id.txtUserName);
        main_rel_token = itemView.findViewById(R.id.main_rel_token);
        // One Ticker per row: it ticks while the row is on screen, stops when the row is taken off
        // and starts again when the row is shown again.
        ticker = new Ticker(this, mRoot);
        mRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ticker.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ticker.stop();
            }
        });
    }

    /**
     * Called again each time the holder is reused for a row, so every listener and visibility is
     * set in both branches; otherwise a recycled row would keep the previous token's state or
     * handlers.
     */
    public void bindToken(final Token token, final GenerateTokenActionListener generateTokenActionListener, final TreeSet<Long> keysOrdered) {
        // Hides these views from UXCam session recordings.
        UXCam.occludeSensitiveView(tokenCode);
        UXCam.occludeSensitiveView(txtUserName);
        UXCam.occludeSensitiveView(issuerExtTxt);
        UXCam.occludeSensitiveView(tvCounter);

        final Context context = tokenMoreDetails.getContext();
        boundToken = token;
        // Hidden tokens stay in the list but are drawn at half opacity.
        if (token.isHidden()) {
            mRoot.setAlpha(0.5f);
        } else {
            mRoot.setAlpha(1.f);
        }

        // A null code shows a blank instead of leaving the previous token's code in a recycled
        // row.
        if (token.getCode() != null) {
            tokenCode.setText(token.getCode());
        } else {
            tokenCode.setText(" ");
        }
        if (!TextUtils.isEmpty(token.getLabel())) {
            mLabel.setText(" - " + token.getLabel());
        } else {
            mLabel.setText("");
        }
        Log.e("bindToken", "bindToken: " + token.getStrIcon());
        setSvgImage(mIvIcon, token.getStrIcon(), context);
        circleProgressView.setProgress(token.getProgress());

        // Both branches hide mLabel. displayName is the issuer when it is present, otherwise the
        // label, so an empty issuer with label "alice" gives "(alice:".
        String displayName;
        if (TextUtils.isEmpty(token.getIssuer())) {
            displayName = token.getLabel();
            mLabel.setVisibility(View.GONE);
        } else {
            displayName = token.getIssuer();
            mLabel.setVisibility(View.GONE);
        }
        // The mIssuerInt field, when set, takes precedence over getIssuer() for the main name.
        if (token.mIssuerInt != null) {
            userName.setText(token.mIssuerInt);
        } else {
            userName.setText(token.getIssuer());
        }
        issuerExtTxt.setText("(" + displayName + ":");

        txtUserName.setText("(" + token.mLabel + ")");

        // The refresh button asks the listener for a new HOTP value, writes token.getCode() into
        // the row right after that call, and then spins the icon once over 500 ms.
        if (token.getType() == TokenType.HOTP) {
            tokenRefresh.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    generateTokenActionListener.onNewHOTPRequested(token);
                    TokenCreateViewHolder.this.showNewHOTP(token);
                    ObjectAnimator.ofFloat(view, "rotation", 360f, 0f)
                            .setDuration(500).start();
                }
            });
        } else {
            // Clears a HOTP handler left over from an earlier bind of this reused row.
            tokenRefresh.setOnClickListener(null);
        }

        // TOTP rows show the countdown and circle; every other type shows the refresh button
        // instead. tvCounter starts at mPeriod until the first tick replaces it.
        if (token.getType() == TokenType.TOTP) {
            tokenRefresh.setVisibility(View.GONE);
            tvCounter.setText("" + token.mPeriod);
            tvCounter.setVisibility(View.VISIBLE);
            tvSecond.setVisibility(View.GONE);
            circleProgressView.setVisibility(View.VISIBLE);
        } else {
            tvCounter.setText("" + token.mPeriod);
            tvCounter.setVisibility(View.VISIBLE);
            tvSecond.setVisibility(View.GONE);
            tokenRefresh.setVisibility(View.VISIBLE);
            circleProgressView.setVisibility(View.GONE);
        }

        // The row's Ticker drives updateProgress() through boundToken, so it shows whichever token
        // was bound last.
        ticker.start();

        // The long press and the more-details button build the same popup, both routed through
        // onPopupMenuItemClick. The (Activity) cast requires the row to have been inflated with an
        // Activity context.
        main_rel_token.setOnLongClickListener(view -> {
            ShowTokenPopupView menuView = new ShowTokenPopupView((Activity) context, R.layout.view_popup_menu, item -> {
                return onPopupMenuItemClick(context, generateTokenActionListener, token, item);
            });
            token.isHidden();
            menuView.show(tokenMoreDetails);
            // Returning true consumes the long press, so no row click (copy) follows it.
            return true;
        });

        main_rel_token.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it follows later moves in the adapter and
                // can be RecyclerView.NO_POSITION if the row is being removed.
                generateTokenActionListener.copyToClipboard(token, getAdapterPosition());
            }
        });

        tokenMoreDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowTokenPopupView menuView = new ShowTokenPopupView((Activity) context, R.layout.view_popup_menu, item -> {
                    return onPopupMenuItemClick(context, generateTokenActionListener, token, item);
                });
                token.isHidden();
                menuView.show(tokenMoreDetails);
            }
        });

        tokenCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateTokenActionListener.copyToClipboard(token, getAdapterPosition());
            }
        });
    }

    /**
     * Maps a popup item id to a listener call or an edit screen. It returns true when the id was
     * handled and false for any other id, so the menu can treat that id as not handled.
     */
    public boolean onPopupMenuItemClick(Context context, GenerateTokenActionListener generateTokenActionListener, Token token, MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_delete) {
            generateTokenActionListener.confirmDelete(mRoot.getContext(), token, getAdapterPosition());
            return true;
        } else if (id == R.id.action_edit) {
            // Clears the fragment's static search flag before the editor opens.
            TokenCreateFragment.isSearching = false;
            Intent intent = new Intent(context, ManualTokenScreen.class);
            // The token is passed as a Parcelable extra.
            intent.putExtra("edit_token", token);
            context.startActivity(intent);
            return true;

        } else if (id == R.id.action_copy) {
            generateTokenActionListener.copyToClipboard(token, getAdapterPosition());
            return true;

        } else if (id == R.id.action_show_qr) {

            generateTokenActionListener.share(mRoot.getContext(), token, getAdapterPosition());
            return true;
        }

        return false;
    }


    /**
     * Runs on every tick; it re-reads the code and progress each time so that a new TOTP value
     * appears without another bind.
     */
    public void updateProgress() {
        if (boundToken != null) {
            tokenCode.setText(boundToken.getCode());
            final int progress = boundToken.getProgress();
            circleProgressView.setProgress(progress);
            if (boundToken.getType() == TokenType.TOTP) {
                try {
                    // Seconds remaining in the current TOTP period
                    long sec = boundToken.getIntervalSec()
                            - ((System.currentTimeMillis() / 1000) % boundToken
                            .getIntervalSec());
                    tvCounter.setText("" + sec);
                } catch (Exception e) {
                }
                tvCounter.setVisibility(View.VISIBLE);
                tvSecond.setVisibility(View.GONE);
            } else if (boundToken.getType() == TokenType.HOTP) {
                tokenRefresh.setVisibility(View.VISIBLE);
                tvCounter.setVisibility(View.GONE);
                tvSecond.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the code text changes; the progress and counter wait for the next tick.
     */
    public void showNewHOTP(Token token) {
        tokenCode.setText(token.getCode());
    }

    /**
     * Re-posts itself every 100 ms and refreshes the bound holder for as long as the row's view is
     * attached to a window; the holder starts it again when the view is attached again.
     */
    private static class Ticker extends Handler {
        /**
         * Checked on every message, so a collected or detached view ends the loop.
         */
        private final WeakReference<View> mReference;
        private final TokenCreateViewHolder mHolder;

        public Ticker(TokenCreateViewHolder holder, View view) {
            super();
            mReference = new WeakReference<View>(view);
            mHolder = holder;
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the view is gone or detached, nothing is re-posted and this Ticker stops.
            if (mReference.get() != null && mReference.get().isAttachedToWindow()) {
                mHolder.updateProgress();
                start();
            }
        }

        /**
         * Removing any pending message first means repeated starts from attach and bind leave a
         * single 100 ms tick queued, not several overlapping loops.
         */
        public void start() {
            stop();
            sendEmptyMessageDelayed(0, 100);
        }

        public void stop() {
            removeMessages(0);
        }
    }

    /**
     * Renders an SVG from the app's assets into the ImageView. Any exception, such as a missing
     * asset, a null name or an unparsable file, falls back to the default user drawable, and
     * try-with-resources closes the stream in both cases.
     */
    private void setSvgImage(ImageView ivImage, String fileName, Context context) {
        try (InputStream ims = context.getAssets().open(fileName)) {
            Log.e("onBindViewHolder", "setSvgImage: " + fileName);
            SVG svg = SVG.getFromInputStream(ims);
            ivImage.setImageDrawable(new PictureDrawable(svg.renderToPicture()));
        } catch (Exception e) {
            ivImage.setImageResource(R.drawable.ic_users_img);
            Log.e("onBindViewHolder====", "setSvgImage: " + e.getMessage());
            e.printStackTrace();
        }
    }

}
