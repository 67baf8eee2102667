/*
 * Robolectric tests that drive the password manager screens through their views and check the
 * results on screen, on the clipboard and in the rows read back through PwdExpertDatabaseHelper. A
 * test either generates passwords on GeneratePwdScreen and saves them through the save dialog, or
 * seeds rows with insert and then opens the saved, favourite or QR list screens on them. Toasts,
 * visibility and clipboard contents are read straight after the click that should cause them. The
 * QR tests list the image files in Utils.getSaveLocation and decode them back to the generated
 * password.
 */
package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.activity.FavouritePwdScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.GeneratePwdScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.PwdMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.PwdQrListScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SavedPwdScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SharePwdQrScreen;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.model.PasswordModel;
import authenticator.app.multi.factor.twofa.authentic.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Issue 11: the password manager (generate, save, saved and favourite lists, copy, delete, QR
 * images and sharing them).
 */
public class PasswordManagerTest extends AppTestBase {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of any screen being started. The QR tests expect exactly
        // one file in the save location after a single generation, which holds only if nothing is
        // left there from an earlier test.
        useTempStorage();
    }

    // ---- helpers ----

    private static String toast() {
        // Returns only the most recent toast, so each check must come right after the click that
        // should raise it; otherwise an older toast would be compared.
        return ShadowToast.getTextOfLatestToast();
    }

    private String str(int id) {
        // Expectations are resolved from the app's own string resources, so they match whatever
        // text the screens load rather than fixed English.
        return app.getString(id);
    }

    private GeneratePwdScreen generateScreen() {
        return start(GeneratePwdScreen.class);
    }

    private static void setLength(GeneratePwdScreen screen, int length) {
        // Choices are matched by their printed form. For example, length 20 selects the position
        // whose item prints "20". A missing choice throws, so the test fails instead of quietly
        // keeping the default length.
        Spinner spinner = screen.findViewById(R.id.spPassLength);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(String.valueOf(length))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no length " + length);
    }

    private static void check(Activity a, int id, boolean checked) {
        ((android.widget.CheckBox) a.findViewById(id)).setChecked(checked);
    }

    private static String generated(Activity a) {
        // Empty when nothing has been generated, which the invalid-options test relies on.
        return text(a, R.id.tvGeneratedPassword);
    }

    /** Saves the shown password under the account name through the save dialog. */
    private static void saveAs(GeneratePwdScreen screen, String account) {
        click(screen, R.id.btnSavePass);
        // Read right after the click, so the click must have opened a dialog; otherwise an older
        // dialog would be filled in.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etFolderName)).setText(account);
        // With an empty account name this confirm shows the enter_account_name toast and stores
        // nothing, as the save test checks.
        click(dialog.findViewById(R.id.llOK));
    }

    private long insert(String account, String password, String date, int favourite) {
        // Writes a row directly with the fixed time "10:00 AM", bypassing the generator. The
        // returned row id is compared with getId in the favourite test, and favourite is passed as
        // 0 or 1.
        return new PwdExpertDatabaseHelper(app).insertPassword(account, password, date, "10:00 AM", favourite);
    }

    // ---- jobs ----

    /**
     * Launcher → main → Settings → Password manager → Generate, save two, star one → Saved lists
     * them, Favourites only the starred one until it is un-starred there.
     */
    @Test
    public void fromLauncher_generateSaveAndSeeThemInSavedAndFavouriteLists() {
        Activity main = launchMain();
        Activity settings = open(main, R.id.btnSetting, SettingScreen.class);
        Activity hub = open(settings, R.id.layout_pwdManager, PwdMainScreen.class);
        GeneratePwdScreen generate = open(hub, R.id.btnGeneratePass, GeneratePwdScreen.class);

        click(generate, R.id.btnGeneratePass);
        String password = generated(generate);
        // No length is chosen here, so 12 is the length the screen generates when its spinner is
        // left alone.
        assertEquals(12, password.length());
        saveAs(generate, "Mail");
        click(generate, R.id.btnGeneratePass);
        // The star is set after the second password is generated and before it is saved, so only
        // Bank is stored as a favourite.
        click(generate, R.id.ivFavourite);
        String starred = generated(generate);
        saveAs(generate, "Bank");
        // Back finishes the generate screen; the later screens are opened from the hub, which is
        // still running.
        generate.onBackPressed();
        assertTrue(generate.isFinishing());

        SavedPwdScreen saved = open(hub, R.id.btnSavedPassword, SavedPwdScreen.class);
        RecyclerView savedList = saved.findViewById(R.id.rvSavedPassword);
        assertEquals(2, rows(savedList).size());
        // Mail is at row 1, not 0, because Bank was saved later on the same date and is listed
        // ahead of it.
        assertEquals("Mail", text(row(savedList, 1), R.id.tvPasswordAccount));
        assertEquals(password, text(row(savedList, 1), R.id.tvPassword));

        FavouritePwdScreen favourites = open(hub, R.id.btnFavouritePassword, FavouritePwdScreen.class);
        RecyclerView list = favourites.findViewById(R.id.FavouriteList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(starred, text(row(list, 0), R.id.tvPassword));
        assertEquals(View.GONE, visibility(favourites, R.id.tvNoData));
        // Un-starring on the favourites screen both empties the adapter at once and clears the
        // flag stored in the database.
        row(list, 0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(new PwdExpertDatabaseHelper(app).getFavouriteData().isEmpty());
    }

    @Test
    public void generate_obeysLengthClassesAndUnique() {
        GeneratePwdScreen screen = generateScreen();
        // Upper case and special characters are off; lower case, digits and unique are on. Every
        // character must come from [a-z0-9], both classes must appear, and the HashSet add fails
        // on the first repeated character.
        setLength(screen, 20);
        check(screen, R.id.ckUpperCase, false);
        check(screen, R.id.ckLowerCase, true);
        check(screen, R.id.ckNumbers, true);
        check(screen, R.id.ckSpecialChar, false);
        check(screen, R.id.ckUniqueCharacters, true);
        click(screen, R.id.btnGeneratePass);

        String password = generated(screen);
        assertEquals(20, password.length());
        assertTrue(password, password.matches("[a-z0-9]+"));
        assertTrue(password, password.matches(".*[a-z].*") && password.matches(".*[0-9].*"));
        Set<Character> seen = new HashSet<>();
        for (char c : password.toCharArray()) {
            assertTrue("repeated " + c + " in " + password, seen.add(c));
        }
        // 20 characters from 36: about 103 bits.
        assertEquals(str(R.string.pwd_strength_good_enough), text(screen, R.id.tvPasswordStrength));
    }

    @Test
    public void generate_customCountsGiveExactlyThoseCharacters() {
        GeneratePwdScreen screen = generateScreen();
        setLength(screen, 10);
        // Custom mode reveals the count fields. The counts 2 + 3 + 4 + 1 add up to the chosen
        // length of 10, so every class count can be checked exactly.
        check(screen, R.id.ckCustomPassword, true);
        assertEquals(View.VISIBLE, visibility(screen, R.id.llCustom));
        ((EditText) screen.findViewById(R.id.etUppercase)).setText("2");
        ((EditText) screen.findViewById(R.id.etLowercase)).setText("3");
        ((EditText) screen.findViewById(R.id.etNumbers)).setText("4");
        ((EditText) screen.findViewById(R.id.etSpecial)).setText("1");
        click(screen, R.id.btnGeneratePass);

        String password = generated(screen);
        assertEquals(10, password.length());
        assertEquals(2, password.replaceAll("[^A-Z]", "").length());
        assertEquals(3, password.replaceAll("[^a-z]", "").length());
        assertEquals(4, password.replaceAll("[^0-9]", "").length());
        // Removing letters and digits leaves only the single special character.
        assertEquals(1, password.replaceAll("[A-Za-z0-9]", "").length());
    }

    @Test
    public void generate_wrongOptionsShowTheirMessagesAndGiveNoPassword() {
        GeneratePwdScreen screen = generateScreen();
        // Before anything is generated, both save and QR refuse with the same pwd_generate_first
        // toast.
        click(screen, R.id.btnSavePass);
        assertEquals(str(R.string.pwd_generate_first), toast());
        click(screen, R.id.btnGenerateQr);
        assertEquals(str(R.string.pwd_generate_first), toast());

        for (int id : new int[]{R.id.ckUpperCase, R.id.ckLowerCase, R.id.ckNumbers, R.id.ckSpecialChar}) {
            check(screen, id, false);
        }
        // With all four character classes unticked there is nothing to draw from, so the screen
        // shows pwd_check_format.
        click(screen, R.id.btnGeneratePass);
        assertEquals(str(R.string.pwd_check_format), toast());

        // Ten digits cannot fill twelve places without a repeat.
        check(screen, R.id.ckNumbers, true);
        check(screen, R.id.ckUniqueCharacters, true);
        setLength(screen, 12);
        click(screen, R.id.btnGeneratePass);
        assertEquals(str(R.string.pwd_unique_too_long), toast());

        check(screen, R.id.ckCustomPassword, true);
        ((EditText) screen.findViewById(R.id.etUppercase)).setText("3");
        // In custom mode, filling in only the uppercase count gives pwd_proper_format; adding a
        // non-number lowercase count then gives pwd_proper_data_format.
        click(screen, R.id.btnGeneratePass);
        assertEquals(str(R.string.pwd_proper_format), toast());
        ((EditText) screen.findViewById(R.id.etLowercase)).setText("x");
        click(screen, R.id.btnGeneratePass);
        assertEquals(str(R.string.pwd_proper_data_format), toast());

        // None of the refused attempts left any text in the password field.
        assertEquals("", generated(screen));
    }

    @Test
    public void save_storesAccountDateTimeAndFavourite_andSavedListsItUnderItsDate() {
        GeneratePwdScreen screen = generateScreen();
        click(screen, R.id.btnGeneratePass);
        String password = generated(screen);
        // Starring before the save is what makes the stored row's favourite flag 1.
        click(screen, R.id.ivFavourite);

        saveAs(screen, "");
        assertEquals(str(R.string.enter_account_name), toast());
        // Dismissed by hand so that the next save reads the fresh dialog it opens.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(new PwdExpertDatabaseHelper(app).getPasswordData().isEmpty());

        saveAs(screen, "Bank");
        click(screen, R.id.btnSavePass);
        // A second save of the same shown password is refused with already_save, which keeps the
        // row count at one below.
        assertEquals(str(R.string.already_save), toast());

        ArrayList<PasswordModel> rows = new PwdExpertDatabaseHelper(app).getPasswordData();
        assertEquals(1, rows.size());
        PasswordModel row = rows.get(0);
        // Formats like the stored date, for example "03 Mar 2024", using the default locale.
        String today = new SimpleDateFormat("dd MMM yyyy").format(new Date());
        assertEquals("Bank", row.getPasswordAccount());
        assertEquals(password, row.getPasswordData());
        assertEquals(today, row.getSavedDate());
        // Accepts two-digit hours and minutes followed by a suffix, for example "10:00 AM".
        assertTrue(row.getSavedTime(), row.getSavedTime().matches("\\d\\d:\\d\\d .+"));
        assertEquals(1, row.getIsFavourite());

        SavedPwdScreen saved = start(SavedPwdScreen.class);
        View first = row(saved.findViewById(R.id.rvSavedPassword), 0);
        assertEquals(View.VISIBLE, visibility(first, R.id.llDateView));
        // The first row of a date group shows a header made of the txtdate prefix followed by that
        // date.
        assertEquals(str(R.string.txtdate) + today, text(first, R.id.tvDate));
        assertEquals(View.GONE, visibility(saved, R.id.tvNoData));
    }

    @Test
    public void passwords_keepTheRowsOfOneDateTogether_newestFirst() {
        insert("a", "p1", "01 Jan 2024", 0);
        insert("b", "p2", "02 Jan 2024", 1);
        insert("c", "p3", "01 Jan 2024", 1);
        ArrayList<PasswordModel> rows = new PwdExpertDatabaseHelper(app).getPasswordData();
        String[] order = new String[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            order[i] = rows.get(i).getPasswordAccount();
        }
        // The two 01 Jan rows stay together, with the later insert c ahead of a, and b from 02 Jan
        // comes after them.
        assertArrayEquals(new String[]{"c", "a", "b"}, order);

        ArrayList<PasswordModel> favourites = new PwdExpertDatabaseHelper(app).getFavouriteData();
        assertEquals(2, favourites.size());
        // b and c are starred; c comes first in the favourites, following the same ordering.
        assertEquals("c", favourites.get(0).getPasswordAccount());

        SavedPwdScreen saved = start(SavedPwdScreen.class);
        RecyclerView rv = saved.findViewById(R.id.rvSavedPassword);
        // Only the first row of each date shows the header: c opens 01 Jan, a shares that date and
        // hides it, and b opens 02 Jan.
        assertEquals(View.VISIBLE, visibility(row(rv, 0), R.id.llDateView));
        assertEquals(View.GONE, visibility(row(rv, 1), R.id.llDateView));
        assertEquals(View.VISIBLE, visibility(row(rv, 2), R.id.llDateView));
    }

    @Test
    public void favourite_togglesInSavedList() {
        long id = insert("Shop", "Pw-123", "03 Mar 2024", 0);
        SavedPwdScreen saved = start(SavedPwdScreen.class);
        RecyclerView rv = saved.findViewById(R.id.rvSavedPassword);
        // The first click stars the row; the second click on the same row clears the stored flag
        // again.
        row(rv, 0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(1, new PwdExpertDatabaseHelper(app).getFavouriteData().size());
        assertEquals(id, new PwdExpertDatabaseHelper(app).getFavouriteData().get(0).getId());
        row(rv, 0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(0, new PwdExpertDatabaseHelper(app).getPasswordData().get(0).getIsFavourite());
    }

    @Test
    public void copy_putsThePasswordOnTheClipboard() {
        insert("Shop", "Copy-me-9", "03 Mar 2024", 0);
        SavedPwdScreen saved = start(SavedPwdScreen.class);
        // Copying from a saved row sets the clipboard and shows copied_to_clipboard; the generate
        // screen's copy button does the same with its shown password.
        row(saved.findViewById(R.id.rvSavedPassword), 0).findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Copy-me-9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(str(R.string.copied_to_clipboard), toast());

        GeneratePwdScreen screen = generateScreen();
        click(screen, R.id.btnGeneratePass);
        click(screen, R.id.ivCopy);
        assertEquals(generated(screen), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void delete_removesThePassword_andTheEmptiedListShowsNoData() {
        insert("Shop", "Pw-1", "03 Mar 2024", 0);
        SavedPwdScreen saved = start(SavedPwdScreen.class);
        // The view is captured once, so the check below sees the same screen switch it from GONE
        // to VISIBLE without being reopened.
        View noData = saved.findViewById(R.id.tvNoData);
        assertEquals(View.GONE, noData.getVisibility());
        row(saved.findViewById(R.id.rvSavedPassword), 0).findViewById(R.id.ivDelete).performClick();
        assertTrue(new PwdExpertDatabaseHelper(app).getPasswordData().isEmpty());
        assertEquals(View.VISIBLE, noData.getVisibility());

        // Freshly started saved and favourite screens also show no data once the only row is gone.
        SavedPwdScreen empty = start(SavedPwdScreen.class);
        assertEquals(View.VISIBLE, visibility(empty, R.id.tvNoData));
        FavouritePwdScreen favourites = start(FavouritePwdScreen.class);
        assertEquals(View.VISIBLE, visibility(favourites, R.id.tvNoData));
    }

    @Test
    public void generateQr_writesAJpgTheQrListShowsAndThatDecodesToThePassword() throws Exception {
        PwdQrListScreen before = start(PwdQrListScreen.class);
        // Before any QR is generated, the list shows its no-data view.
        assertEquals(View.VISIBLE, visibility(before, R.id.tvNoData));

        GeneratePwdScreen screen = generateScreen();
        click(screen, R.id.btnGeneratePass);
        click(screen, R.id.btnGenerateQr);
        assertEquals(str(R.string.qr_generate_successfully), toast());

        // Exactly one file is expected, a .jpg whose decoded QR content equals the shown password.
        File[] files = new File(Utils.getSaveLocation()).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg"));
        assertEquals(generated(screen), decodeQr(BitmapFactory.decodeFile(files[0].getPath())));

        PwdQrListScreen list = start(PwdQrListScreen.class);
        RecyclerView rv = list.findViewById(R.id.rvQRList);
        assertEquals(View.GONE, visibility(list, R.id.tvNoData));
        assertEquals(files[0].getName(), text(row(rv, 0), R.id.tvFileName));

        // Deleting from the list removes the file on disk and brings the no-data view back.
        row(rv, 0).findViewById(R.id.btnDelete).performClick();
        assertFalse(files[0].exists());
        assertEquals(View.VISIBLE, visibility(list, R.id.tvNoData));
    }

    @Test
    public void share_sendsTheQrImageThroughAContentUriThatResolves() throws Exception {
        GeneratePwdScreen screen = generateScreen();
        click(screen, R.id.btnGeneratePass);
        click(screen, R.id.btnGenerateQr);
        File jpg = new File(Utils.getSaveLocation()).listFiles()[0];

        PwdQrListScreen list = start(PwdQrListScreen.class);
        // Clicking a QR row leads to the share screen, whose share button starts a chooser.
        row(list.findViewById(R.id.rvQRList), 0).performClick();
        SharePwdQrScreen share = follow(list, SharePwdQrScreen.class);
        click(share, R.id.btnShareMore);

        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The wrapped send intent must grant read access to its content URI, and that stream must
        // resolve to the same jpg.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertResolvesTo(send.getParcelableExtra(Intent.EXTRA_STREAM), jpg);
    }
}
