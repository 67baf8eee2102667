/*
 * Builds random passwords from character classes and acts on the last one built. generatePassword
 * reads either the class check boxes or, in the custom mode, the per-class counts. It checks them
 * against the chosen length and the unique-characters option, draws characters with one
 * SecureRandom and shuffles them. It then stores the result in generatedPassword and rates it with
 * getStrength. Copy, save and QR all work on generatedPassword and refuse while it is empty;
 * isSaved blocks saving the same password twice and is cleared by each new password.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.GeneratePwdScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.qrGeneratorClass.QRGEncoder;
import authenticator.app.multi.factor.twofa.authentic.utils.Utils;

import com.google.zxing.WriterException;
import com.uxcam.UXCam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Generates a password from the chosen length and character options (or per-class counts in the
 * custom mode), shows its strength, and copies, saves or turns it into a QR image.
 */
public class GeneratePwdScreen extends AppCompatActivity {

    /**
     * The four sets share no character, so joining classes never repeats one in the pool; their
     * sizes of 26, 26, 10 and 22 give a pool of 84 with all four chosen.
     */
    static final String UPPER_CASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    static final String LOWER_CASE = "abcdefghijklmnopqrstuvwxyz";
    static final String NUMBERS = "0123456789";
    static final String SPECIAL_CHARS = "!@#$%^&*()-_=+[]{}<>?/";
    /**
     * The spinner lists MIN_LENGTH to MAX_LENGTH, so a spinner position equals length minus
     * MIN_LENGTH; DEFAULT_LENGTH 12 sits at position 8.
     */
    static final int MIN_LENGTH = 4;
    static final int MAX_LENGTH = 32;
    static final int DEFAULT_LENGTH = 12;

    GeneratePwdScreenBinding generatePwdBinding;
    PwdExpertDatabaseHelper pwdExpertDatabaseHelper;
    /**
     * One SecureRandom serves both the character draws and the final shuffle.
     */
    SecureRandom random = new SecureRandom();
    /**
     * Empty until the first successful generate; copy, save and QR test for that before acting.
     */
    String generatedPassword = "";
    /**
     * 1 marks a favourite and 0 does not; a new password does not reset it, so the choice carries
     * to the next save.
     */
    int isFavourite = 0;
    /**
     * Set after a save and cleared by each new password, so Save refuses only a password already
     * stored.
     */
    boolean isSaved = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Constant setup calls come before super.onCreate and before the layout is inflated;
        // layout direction is set after super.onCreate.
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);

        generatePwdBinding = DataBindingUtil.setContentView(this, R.layout.generate_pwd_screen);
        AppController.getInstance().firebaseEvent(this.getClass().getSimpleName());
        try {
            // Any exception from loading the banner is swallowed, so the screen works without the
            // ad.
            SplashScreen.getAdsConstant().loadBanner(this, generatePwdBinding.adViewContainer);
        } catch (Exception e) {

        }
        // UXCam is told to hide the ad container and the shown password in its session recordings.
        UXCam.occludeSensitiveView(generatePwdBinding.adViewContainer);
        UXCam.occludeSensitiveView(generatePwdBinding.tvGeneratedPassword);
        pwdExpertDatabaseHelper = new PwdExpertDatabaseHelper(this);

        // 4 to 32 inclusive gives 29 entries, all numeric strings.
        ArrayList<String> lengths = new ArrayList<>();
        for (int i = MIN_LENGTH; i <= MAX_LENGTH; i++) {
            lengths.add(String.valueOf(i));
        }
        ArrayAdapter<String> lengthAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, lengths);
        lengthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        generatePwdBinding.spPassLength.setAdapter(lengthAdapter);
        generatePwdBinding.spPassLength.setSelection(DEFAULT_LENGTH - MIN_LENGTH);

        generatePwdBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // In the custom mode the counts per class decide the characters instead of the class check
        // boxes.
        generatePwdBinding.ckCustomPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                generatePwdBinding.llCustom.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        generatePwdBinding.btnGeneratePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generatePassword();
            }
        });

        generatePwdBinding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is copied before a password exists.
                if (generatedPassword.isEmpty()) {
                    Utils.showToastMessage(GeneratePwdScreen.this, getString(R.string.pwd_generate_first));
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text label", generatedPassword));
                Utils.showToastMessage(GeneratePwdScreen.this, getString(R.string.copied_to_clipboard));
            }
        });

        // The flag is stored with the password when it is saved.
        generatePwdBinding.ivFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between 0 and 1 and swaps the icon to match.
                isFavourite = isFavourite == 0 ? 1 : 0;
                generatePwdBinding.ivFavourite.setImageResource(isFavourite == 1 ? R.drawable.ic_add_favorite_fill : R.drawable.ic_add_favorite);
            }
        });

        generatePwdBinding.btnSavePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty password is reported first, then an already saved one; only a new,
                // unsaved password opens the dialog.
                if (generatedPassword.isEmpty()) {
                    Utils.showToastMessage(GeneratePwdScreen.this, getString(R.string.pwd_generate_first));
                } else if (isSaved) {
                    Utils.showToastMessage(GeneratePwdScreen.this, getString(R.string.already_save));
                } else {
                    showSaveDialog();
                }
            }
        });

        generatePwdBinding.btnGenerateQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (generatedPassword.isEmpty()) {
                    Utils.showToastMessage(GeneratePwdScreen.this, getString(R.string.pwd_generate_first));
                } else {
                    generateQr();
                }
            }
        });
    }

    /**
     * Builds a password from the screen's options; a wrong option shows its message and leaves the
     * shown password as it was.
     */
    public void generatePassword() {
        // Every spinner entry is a number string, so this parse cannot fail.
        int length = Integer.parseInt(generatePwdBinding.spPassLength.getSelectedItem().toString());
        boolean unique = generatePwdBinding.ckUniqueCharacters.isChecked();
        List<String> classes = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        // Classes with a count of 0 are left out, so classes and counts stay index-aligned for
        // countsFit and the drawing loop.
        if (generatePwdBinding.ckCustomPassword.isChecked()) {
            int[] custom = new int[4];
            EditText[] fields = {generatePwdBinding.etUppercase, generatePwdBinding.etLowercase, generatePwdBinding.etNumbers, generatePwdBinding.etSpecial};
            String[] sets = {UPPER_CASE, LOWER_CASE, NUMBERS, SPECIAL_CHARS};
            int total = 0;
            for (int i = 0; i < 4; i++) {
                String text = fields[i].getText().toString().trim();
                try {
                    // An empty field means 0; text that does not parse becomes -1, so it fails the
                    // negative check just below with the same message.
                    custom[i] = text.isEmpty() ? 0 : Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    custom[i] = -1;
                }
                if (custom[i] < 0) {
                    Utils.showToastMessage(this, getString(R.string.pwd_proper_data_format));
                    return;
                }
                total += custom[i];
                if (custom[i] > 0) {
                    classes.add(sets[i]);
                    counts.add(custom[i]);
                }
            }
            // For example, length 12 with counts 4, 4, 2 and 2 passes, while 4, 4, 2 and 1 sums to
            // 11 and stops here. Since the length is at least 4, a passing total always has some
            // count above 0, so counts is never empty in this mode.
            if (total != length) {
                Utils.showToastMessage(this, getString(R.string.pwd_proper_format));
                return;
            }
        } else {
            if (generatePwdBinding.ckUpperCase.isChecked()) classes.add(UPPER_CASE);
            if (generatePwdBinding.ckLowerCase.isChecked()) classes.add(LOWER_CASE);
            if (generatePwdBinding.ckNumbers.isChecked()) classes.add(NUMBERS);
            if (generatePwdBinding.ckSpecialChar.isChecked()) classes.add(SPECIAL_CHARS);
            // With no class checked there is nothing to draw from.
            if (classes.isEmpty()) {
                Utils.showToastMessage(this, getString(R.string.pwd_check_format));
                return;
            }
        }

        // The pool joins all chosen classes; its size also feeds the strength rating.
        StringBuilder pool = new StringBuilder();
        for (String set : classes) {
            pool.append(set);
        }
        // Without repeats each class can give at most its own size.
        if (unique && (pool.length() < length || !counts.isEmpty() && !countsFit(classes, counts))) {
            Utils.showToastMessage(this, getString(R.string.pwd_unique_too_long));
            return;
        }

        List<Character> chars = new ArrayList<>();
        // A non-empty counts list means the custom mode, in which each class gives exactly its
        // count.
        if (!counts.isEmpty()) {
            for (int i = 0; i < classes.size(); i++) {
                addRandomChars(chars, classes.get(i), counts.get(i), unique);
            }
        } else {
            // One of each chosen class first, the rest from all of them.
            for (String set : classes) {
                // Seeding one character per class makes every chosen class appear; for example,
                // three classes at length 12 give 3 seeded characters and then 9 from the whole
                // pool.
                addRandomChars(chars, set, 1, unique);
            }
            addRandomChars(chars, pool.toString(), length - chars.size(), unique);
        }
        // Shuffling removes the order of the draws, so the seeded characters do not always come
        // first.
        Collections.shuffle(chars, random);
        StringBuilder password = new StringBuilder();
        for (Character c : chars) {
            password.append(c);
        }

        // Only a completed build reaches this point, so any earlier return keeps the old password
        // and its saved state.
        generatedPassword = password.toString();
        isSaved = false;
        generatePwdBinding.tvGeneratedPassword.setText(generatedPassword);
        // Strength uses the size of the whole pool, in the custom mode as well.
        generatePwdBinding.tvPasswordStrength.setText(getString(getStrength(length, pool.length())));
        Utils.showToastMessage(this, getString(R.string.pwd_generated_successfully));
    }

    private boolean countsFit(List<String> classes, List<Integer> counts) {
        for (int i = 0; i < classes.size(); i++) {
            if (counts.get(i) > classes.get(i).length()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Draws count characters from set, and a count of 0 adds nothing. With unique set, a character
     * already in chars is drawn again; this ends only because generatePassword has first checked
     * that enough distinct characters exist.
     */
    private void addRandomChars(List<Character> chars, String set, int count, boolean unique) {
        int added = 0;
        while (added < count) {
            char c = set.charAt(random.nextInt(set.length()));
            if (unique && chars.contains(c)) {
                continue;
            }
            chars.add(c);
            added++;
        }
    }

    /**
     * Strength from the password's entropy, length times log2 of the number of characters it is
     * drawn from.
     */
    static int getStrength(int length, int poolSize) {
        // For example, length 12 from all four classes gives 12 × log2 84 ≈ 76.7 bits, rated good
        // enough; length 4 from digits gives about 13.3 bits, weak; length 32 from all four gives
        // about 204.5 bits, strong enough.
        double bits = length * Math.log(poolSize) / Math.log(2);
        if (bits < 28) {
            return R.string.pwd_strenth_weak;
        } else if (bits < 36) {
            return R.string.pwd_strength_poor;
        } else if (bits < 60) {
            return R.string.pwd_strength_good;
        } else if (bits < 128) {
            return R.string.pwd_strength_good_enough;
        }
        return R.string.pwd_strength_strong_enough;
    }

    /**
     * Asks the account name and stores the password with today's date and time and the favourite
     * flag.
     */
    public void showSaveDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_save_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.enter_password_account_name));
        EditText editText = dialog.findViewById(R.id.etFolderName);
        editText.setHint(getString(R.string.enter_account_name));
        UXCam.occludeSensitiveView(editText);

        LinearLayout llCancel = dialog.findViewById(R.id.llCancel);
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        LinearLayout llOK = dialog.findViewById(R.id.llOK);
        llOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A name that is blank after trimming keeps the dialog open and shows a prompt.
                String account = editText.getText().toString().trim();
                if (account.isEmpty()) {
                    Utils.showToastMessage(GeneratePwdScreen.this, getString(R.string.enter_account_name));
                    return;
                }
                Date now = new Date();
                // The date and time use the same patterns as the Drive backup details, with the
                // default locale; isSaved then blocks a second save of this password.
                pwdExpertDatabaseHelper.insertPassword(account, generatedPassword,
                        new SimpleDateFormat("dd MMM yyyy").format(now), new SimpleDateFormat("hh:mm a").format(now), isFavourite);
                isSaved = true;
                Utils.showToastMessage(GeneratePwdScreen.this, getString(R.string.saved_password));
                dialog.dismiss();
            }
        });

        ImageView ivCancelName = dialog.findViewById(R.id.ivCancelName);
        ivCancelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the name field without closing the dialog.
                editText.setText("");
            }
        });

        dialog.show();
    }

    /**
     * Saves the password's QR code as a .jpg in the QR folder that PwdQrListScreen lists.
     */
    public void generateQr() {
        try {
            // The QR holds the plain password text; the file name carries the current time in
            // milliseconds, so each generate writes a new file.
            Bitmap bitmap = new QRGEncoder(generatedPassword, null, "TEXT_TYPE", 500).encodeAsBitmap();
            File dir = new File(Utils.getSaveLocation());
            // The folder is created on first use.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(new File(dir, "Password_" + System.currentTimeMillis() + ".jpg"));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            Utils.showToastMessage(this, getString(R.string.qr_generate_successfully));
        } catch (WriterException | IOException e) {
            Utils.showToastMessage(this, getString(R.string.qr_not_generate));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
