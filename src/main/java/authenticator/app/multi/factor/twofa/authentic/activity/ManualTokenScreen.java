/*
 * Lets the user enter a one-time-password account by hand or edit an existing one, then hands the
 * result to the rest of the app as an otpauth URI posted on the event bus. onCreate binds the
 * layout and sets up the icon sheet, the two spinners and the listeners; when the launch intent
 * carries "edit_token", setEditIntentData fills the form before any listener is attached. The
 * chosen icon is shared through the "ICONNAME" preference, which the icon sheet, the website
 * watcher and setEditIntentData write and saveToken reads. saveToken checks the fields, builds the
 * URI, posts a TokenEvent (with the database id when editing) and finishes the activity.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.DetailSaved;
import authenticator.app.multi.factor.twofa.authentic.databinding.ManualTokenScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.event.TokenEvent;
import authenticator.app.multi.factor.twofa.authentic.fragment.AppsIconChangeSheet;
import authenticator.app.multi.factor.twofa.authentic.model.IconModel;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.PasswordTransformationMethod;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.TextSpinnerAdapter;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.TokenType;

import com.caverock.androidsvg.SVG;
import com.uxcam.UXCam;

import java.io.InputStream;
import java.util.Locale;

public class ManualTokenScreen extends AppCompatActivity implements View.OnClickListener {
    ManualTokenScreenBinding tokenBinding;
    /**
     * True only when the launch intent has an "edit_token" extra; it makes saveToken post the
     * event that carries the edited token's database id.
     */
    boolean isEditing;
    /**
     * The launch intent, read again by saveToken to fetch the edited token; it is set to null on
     * back and after saving, and saveToken posts an edit event only while it is non-null.
     */
    Intent intentData;
    /**
     * Last icon path picked from the sheet; the icon saved with the token is read from the
     * "ICONNAME" preference instead.
     */
    String iconName;
    private AppsIconChangeSheet appsIconChangeSheet;
    /**
     * Set only in edit mode; when non-null it replaces the typed website as the label prefix of
     * the saved URI.
     */
    String editedIssuer;
    // The edited token's digit count; a new token gets 6.
    int tokenDigits = 6;
    /**
     * Preference store for the "ICONNAME" value that several handlers overwrite and saveToken
     * reads.
     */
    DetailSaved detailSaved;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These calls run before super.onCreate and setContentView, and the layout-direction call
        // runs after super.onCreate; keep that order when adding setup so it is in place before
        // the layout inflates.
        Constant.setTheme();
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        tokenBinding = DataBindingUtil.setContentView(this, R.layout.manual_token_screen);
        AppController.getInstance().firebaseEvent(getClass().getSimpleName());
        tokenBinding.setClick(this);
        // A failing banner load is swallowed so the form still opens without an ad.
        try {
            SplashScreen.getAdsConstant().loadBanner(this, tokenBinding.adViewContainer);
        } catch (Exception ignored) {
        }
        // The website, secret and user-name fields and the ad container are masked in UXCam
        // session recordings.
        UXCam.occludeSensitiveView(tokenBinding.enterWebsite);
        UXCam.occludeSensitiveView(tokenBinding.enterSecretKey);
        UXCam.occludeSensitiveView(tokenBinding.enterUserName);
        UXCam.occludeSensitiveView(tokenBinding.adViewContainer);

        detailSaved = new DetailSaved(getApplicationContext());
        appsIconChangeSheet = new AppsIconChangeSheet();
        // The sheet cannot be dismissed by tapping outside it or pressing back; it closes only
        // through its own code.
        appsIconChangeSheet.setCancelable(false);

        tokenBinding.relImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing a fragment that is already added throws, so repeated taps while the
                // sheet is up do nothing.
                if (!appsIconChangeSheet.isVisible()) {
                    appsIconChangeSheet.show(getSupportFragmentManager(), "IconImage");
                }
            }
        });
        appsIconChangeSheet.setOnIconClickListener(new AppsIconChangeSheet.OnItemclickEventListener() {
            @Override
            public void onIconClick(IconModel iconModel) {
                iconName = iconModel.getIconPath();
                // Selecting an icon stores its path for saveToken; typing in the website field
                // later overwrites this choice with a name match or the default icon.
                detailSaved.savedStringSharedPreferences("ICONNAME", iconName);
                Log.e("IconClickCall", "IconClickCall: ============" + iconModel.getIconPath());
                setSvgImage(tokenBinding.logoimage, iconModel.getIconPath());
            }
        });

        // Spinner positions follow the token_types and algorithms arrays; saveToken lowercases the
        // selected algorithm text and setEditIntentData looks it up in the same array.
        TextSpinnerAdapter typeAdapter = new TextSpinnerAdapter(
                tokenBinding.spinType.getContext(), R.array.token_types);
        tokenBinding.spinType.setAdapter(typeAdapter);
        TextSpinnerAdapter algorithmAdapter = new TextSpinnerAdapter(
                tokenBinding.spinAlgorithm.getContext(), R.array.algorithms);
        tokenBinding.spinAlgorithm.setAdapter(algorithmAdapter);
        intentData = getIntent();
        // setEditIntentData runs here, before the type listener and website watcher are attached,
        // so filling the form neither resets the interval nor replaces the edited token's icon.
        if (intentData.hasExtra("edit_token")) {
            isEditing = true;
            setEditIntentData();
        } else {
            isEditing = false;
        }

        tokenBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tokenBinding.spinAlgorithm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Colors the shown selection white; skipped when no item view is passed.
                if (view != null) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(0);
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        tokenBinding.spinType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The type the form was filled with, which the first layout reports again.
            int shownType = tokenBinding.spinType.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i,
                                       long l) {
                if (view != null) {
                    TextView select = (TextView) view;
                    select.setTextColor(getResources().getColor(R.color.white));
                }

                TextView intervalLabel =
                        ManualTokenScreen.this.findViewById(R.id.intervalLabel);
                // Position 0 is TOTP and 1 is HOTP, matching saveToken and setEditIntentData.
                // Only a change of type resets the interval field to 30 seconds or counter 0, so
                // the period or counter of an edited token stays.
                boolean typeChanged = i != shownType;
                shownType = i;
                if (i == 0) {
                    intervalLabel.setText(R.string.refresh);
                    if (typeChanged) {
                        tokenBinding.enterSecond.setText("30");
                    }
                    tokenBinding.secondLabel.setText(getResources().getString(R.string.seconds));
                } else {
                    intervalLabel.setText(R.string.counter);
                    if (typeChanged) {
                        tokenBinding.enterSecond.setText("0");
                    }
                    // An HOTP counter has no unit, so the seconds label is cleared.
                    tokenBinding.secondLabel.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        tokenBinding.enterWebsite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The trimmed, lowercased website is compared case-insensitively with each icon
                // name in the main screen's list. For example, "Mail " becomes "mail" and matches
                // an icon named "Mail". The first match is stored and shown; with no match or an
                // empty list the default ic_users_img is used.
                String text = s.toString().trim().toLowerCase();
                if (AuthenticatorMainScreen.tokenIconListModel != null && !AuthenticatorMainScreen.tokenIconListModel.isEmpty()) {
                    for (IconModel icon : AuthenticatorMainScreen.tokenIconListModel) {
                        if (icon.getName().equalsIgnoreCase(text)) {
                            String iconPath = icon.getIconPath();
                            detailSaved.savedStringSharedPreferences("ICONNAME", iconPath);
                            setSvgImage(tokenBinding.logoimage, iconPath);
                            // Returning here keeps the default-icon fallback below from
                            // overwriting the match.
                            return;
                        }
                    }
                    tokenBinding.logoimage.setImageResource(R.drawable.ic_users_img);
                    detailSaved.savedStringSharedPreferences("ICONNAME", "ic_users_img");
                } else {
                    tokenBinding.logoimage.setImageResource(R.drawable.ic_users_img);
                    detailSaved.savedStringSharedPreferences("ICONNAME", "ic_users_img");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Back discards the form: nothing is posted, and the activity finishes.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                intentData = null;
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Validates the form, builds the otpauth URI, posts it and closes the screen; on invalid input
     * it sets an error on one field and stays open.
     */
    private void saveToken() {
        String userName;
        String secret;
        Integer digits;
        String type;
        String algorithm;
        int interval;
        String issuer;

        // Saving needs a non-empty website, a secret of at least 8 characters and, for TOTP, an
        // interval that is not 0 (an HOTP counter may be 0). The else-if chain below shows only the
        // first matching error. The over-200 branch is never reached when this first check has passed.
        if (tokenBinding.enterWebsite.getText().length() > 0 && tokenBinding.enterSecretKey.getText().length() >= 8 &&
                tokenBinding.enterSecond.getText().length() > 0 && !(tokenBinding.spinType.getSelectedItemId() == 0
                && tokenBinding.enterSecond.getText().toString().matches("^0"))) {
            // In edit mode the existing issuer is kept as the URI label prefix. Otherwise the
            // typed website is used. Either is URI-encoded.
            issuer = Uri.encode(editedIssuer != null ? editedIssuer : tokenBinding.enterWebsite.getText().toString());
            // Uri.encode escapes characters such as ':', '?', '&' and spaces, so a user name like
            // "a b" becomes "a%20b" and cannot split the URI.
            userName = Uri.encode(tokenBinding.enterUserName.getText().toString());
            String website = Uri.encode(tokenBinding.enterWebsite.getText().toString());
            secret = Uri.encode(tokenBinding.enterSecretKey.getText().toString());

            if (tokenBinding.spinType.getSelectedItemId() == 0) {
                type = "totp";
            } else {
                type = "hotp";
            }
            // Locale.US keeps the lowercasing independent of the device language, so "SHA1" always
            // becomes "sha1".
            algorithm = tokenBinding.spinAlgorithm.getSelectedItem().toString().toLowerCase(Locale.US);
            // Digits cannot be edited here: a new token gets 6 and an edited one keeps its own
            // count.
            digits = tokenDigits;
            // String.matches must match the whole text, so the check above rejects only exactly
            // "0"; "030" passes and is parsed here as 30.
            interval = Integer.parseInt(tokenBinding.enterSecond.getText().toString());
            String icons = detailSaved.getStringSharedPreferences("ICONNAME");

            String uri = String.format(Locale.US,
                    "otpauth://%s/%s:%s?secret=%s&icon=%s&algorithm=%s&digits=%d&issuer=%s",
                    type, issuer, userName, secret, icons, algorithm, digits, website);
            // The same field holds the period for TOTP and the counter for HOTP.
            if (type.equals("totp")) {
                uri += String.format(Locale.US, "&period=%d", interval);
            } else {
                uri += String.format(Locale.US, "&counter=%d", interval);
            }
            Log.e("saveToken", "saveToken: " + detailSaved.getStringSharedPreferences("ICONNAME"));
            // An edit carries the stored token's database id, so the receiver can tell which entry
            // the URI belongs to; a new token is posted with the URI alone.
            if (isEditing) {
                if (intentData != null) {
                    Token token = intentData.getParcelableExtra("edit_token");
                    AppController.getBus().post(new TokenEvent(uri, token.getDatabaseId()));
                }
            } else {
                AppController.getBus().post(new TokenEvent(uri));
            }
            intentData = null;
            // Overwrites the shared "ICONNAME" value, so it no longer holds this token's icon.
            detailSaved.savedStringSharedPreferences("ICONNAME", "no");
            finish();
        } else if (tokenBinding.enterWebsite.getText().length() == 0) {
            tokenBinding.enterWebsite.setError(getResources().getString(R.string.error_msg_1));
        } else if (tokenBinding.enterSecond.getText().length() == 0) {
            tokenBinding.enterSecond.setError(getResources().getString(R.string.error_msg_2));
        } else if (tokenBinding.enterSecretKey.getText().length() == 0) {
            tokenBinding.enterSecretKey.setError(getResources().getString(R.string.error_msg_3));
        } else if (tokenBinding.enterSecretKey.getText().length() < 8) {
            tokenBinding.enterSecretKey.setError(getResources().getString(R.string.error_msg_4));
        } else if (tokenBinding.enterSecretKey.getText().length() > 200) {
            tokenBinding.enterSecretKey.setError(getResources().getString(R.string.error_msg_5));
        } else if (tokenBinding.enterSecond.getText().toString().matches("^0")) {
            tokenBinding.enterSecond.setError(getResources().getString(R.string.error_msg_6));
        }
    }

    /**
     * Fills the form from the parcelled "edit_token". If the extra is null, the form stays blank
     * but isEditing remains true.
     */
    private void setEditIntentData() {
        Token data = intentData.getParcelableExtra("edit_token");
        if (data != null) {
            String[] algorithms = getResources().getStringArray(R.array.algorithms);
            // The secret is shown masked in a disabled field, so it cannot be changed, but its
            // text is still written into the saved URI.
            tokenBinding.enterSecretKey.setEnabled(false);
            // When mIssuerInt is set, it is shown in the website field and mIssuerExt becomes
            // editedIssuer. Otherwise getIssuer supplies both.
            if (data.mIssuerInt != null) {
                editedIssuer = data.mIssuerExt;
                tokenBinding.enterWebsite.setText(data.mIssuerInt);
            } else {
                editedIssuer = data.getIssuer();
                tokenBinding.enterWebsite.setText(data.getIssuer());
            }
            setSvgImage(tokenBinding.logoimage, data.getStrIcon());
            // Storing the token's icon means saving without touching the icon keeps it.
            detailSaved.savedStringSharedPreferences("ICONNAME", data.getStrIcon());
            tokenBinding.enterUserName.setText(data.getLabel());
            tokenBinding.enterSecretKey.setText(data.getSecret());
            tokenBinding.spinType.setSelection(data.getType() == TokenType.TOTP ? 0 : 1);
            // TOTP shows the interval in seconds. HOTP shows the counter, read from the "counter"
            // query parameter of the token's own URI.
            tokenBinding.enterSecond.setText(data.getType() == TokenType.TOTP ? String.valueOf(data.getIntervalSec()) : data.toUri(false).getQueryParameter("counter"));
            tokenDigits = data.getDigits();
            tokenBinding.enterSecretKey.setTransformationMethod(new PasswordTransformationMethod());
            tokenBinding.enterSecretKey.setTextColor(getResources().getColor(R.color.trnas_txt_color));
            // The algorithm is matched case-insensitively against the spinner array; with no match
            // the spinner keeps its default.
            for (int i = 0; i < algorithms.length; i++) {
                if (algorithms[i].equalsIgnoreCase(data.getAlgorithm())) {
                    tokenBinding.spinAlgorithm.setSelection(i);
                    break;
                }
            }

        }
    }

    /**
     * Same effect as the back callback: finishes without saving.
     */
    public void backClick() {
        intentData = null;
        finish();
    }

    /**
     * Save and the guide link are the only views dispatched here; the other buttons have their own
     * listeners.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.saveTokenButton) {
            saveToken();
        } else if (v.getId() == R.id.ll_guides_btm) {
            startActivity(new Intent(ManualTokenScreen.this, SocialGuideScreen.class));
        }

    }

    /**
     * Opens imageName as an asset path and renders it as an SVG picture; a missing asset or
     * unreadable SVG is logged and the view keeps its current image. The stream is closed by
     * try-with-resources.
     */
    private void setSvgImage(ImageView svgImageView, String imageName) {
        try (InputStream in = getAssets().open(imageName)) {
            // Load the SVG image using the SVG library
            SVG svg = SVG.getFromInputStream(in);

            // Convert the SVG image to a PictureDrawable and set it to the ImageView
            PictureDrawable pictureDrawable = new PictureDrawable(svg.renderToPicture());
            svgImageView.setImageDrawable(pictureDrawable);
        } catch (Exception e) {
            Log.e("onBindViewHolder", "setSvgImage: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
