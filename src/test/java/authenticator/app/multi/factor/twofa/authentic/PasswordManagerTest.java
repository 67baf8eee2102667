package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.adsutil.AdsConstant.AdsConstant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.NetworkUtils;
import authenticator.app.multi.factor.twofa.authentic.activity.FavouritePwdScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.GeneratePwdScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.PwdMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.PwdQrListScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SavedPwdScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SharePwdQrScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.model.PasswordModel;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;
import authenticator.app.multi.factor.twofa.authentic.utils.Utils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Issue 11: the password manager (generate, save, saved and favourite lists, copy, delete, QR
 * images and sharing them).
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordManagerTest {

    private Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private File storage;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device, the public folders lie under the external storage root that the
        // FileProvider's external-path entries start from.
        storage = Files.createTempDirectory("pwd-storage").toFile();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        resetStatics();
    }

    @After
    public void tearDown() throws Exception {
        // Destroying cancels the splash countdown and unregisters the main screen from the bus.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        resetStatics();
        ShadowPausedAsyncTask.reset();
        ShadowEnvironment.reset();
        try (Stream<Path> files = Files.walk(storage.toPath())) {
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }

    /**
     * The splash flow and the ad counters keep their state in statics, and FileProvider keeps the
     * roots it read at first use (under an earlier test's storage folder).
     */
    private static void resetStatics() throws Exception {
        SplashScreen.adsConstant = null;
        SplashScreen.isActivityStarted = false;
        SplashScreen.isNetConnected = false;
        SplashScreen.isConsentFormShow = false;
        SplashScreen.isFromSplesh = false;
        SplashScreen.AdsClose = false;
        AdsConstant.Counting_Normal = 1;
        AdsConstant.Counting_Normal_Pwd = 1;
        Field instance = NetworkUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    // ---- helpers ----

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity; tearDown destroys it. */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Starts the activity the given one has just launched. */
    private Activity follow(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** Lays the list out so that its rows exist, and returns the row at the position. */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private String str(int id) {
        return app.getString(id);
    }

    private GeneratePwdScreen generateScreen() {
        return start(GeneratePwdScreen.class, new Intent(app, GeneratePwdScreen.class));
    }

    private static void setLength(GeneratePwdScreen screen, int length) {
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

    private static void click(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
        idle();
    }

    private static String generated(Activity a) {
        return text(a.getWindow().getDecorView(), R.id.tvGeneratedPassword);
    }

    /** Saves the shown password under the account name through the save dialog. */
    private static void saveAs(GeneratePwdScreen screen, String account) {
        click(screen, R.id.btnSavePass);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etFolderName)).setText(account);
        dialog.findViewById(R.id.llOK).performClick();
        idle();
    }

    private long insert(String account, String password, String date, int favourite) {
        return new PwdExpertDatabaseHelper(app).insertPassword(account, password, date, "10:00 AM", favourite);
    }

    private static String decodeQr(File jpg) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeFile(jpg.getPath());
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    // ---- jobs ----

    /** Launcher → main → Settings → Password manager → Generate, save → Saved lists it. */
    @Test
    public void fromLauncher_generateSaveAndSeeItInSavedList() {
        SharedPreferencesHelper.setFirstTimeIntro(app, false);
        SharedPreferencesHelper.setFirstTime(app, false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = start(SplashScreen.class, launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        Activity main = follow(splash, AuthenticatorMainScreen.class);
        click(main, R.id.btnSetting);
        Activity settings = follow(main, SettingScreen.class);
        click(settings, R.id.layout_pwdManager);
        Activity hub = follow(settings, PwdMainScreen.class);
        click(hub, R.id.btnGeneratePass);
        GeneratePwdScreen generate = (GeneratePwdScreen) follow(hub, GeneratePwdScreen.class);

        click(generate, R.id.btnGeneratePass);
        String password = generated(generate);
        assertEquals(12, password.length());
        saveAs(generate, "Mail");

        click(hub, R.id.btnSavedPassword);
        SavedPwdScreen saved = (SavedPwdScreen) follow(hub, SavedPwdScreen.class);
        idle();
        View first = row(saved.findViewById(R.id.rvSavedPassword), 0);
        assertEquals("Mail", text(first, R.id.tvPasswordAccount));
        assertEquals(password, text(first, R.id.tvPassword));
    }

    @Test
    public void generate_obeysLengthClassesAndUnique() {
        GeneratePwdScreen screen = generateScreen();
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
        assertEquals(str(R.string.pwd_strength_good_enough), text(screen.getWindow().getDecorView(), R.id.tvPasswordStrength));
    }

    @Test
    public void generate_customCountsGiveExactlyThoseCharacters() {
        GeneratePwdScreen screen = generateScreen();
        setLength(screen, 10);
        check(screen, R.id.ckCustomPassword, true);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llCustom).getVisibility());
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
        assertEquals(1, password.replaceAll("[A-Za-z0-9]", "").length());
    }

    @Test
    public void generate_wrongOptionsShowTheirMessagesAndGiveNoPassword() {
        GeneratePwdScreen screen = generateScreen();
        click(screen, R.id.btnSavePass);
        assertEquals(str(R.string.pwd_generate_first), toast());
        click(screen, R.id.btnGenerateQr);
        assertEquals(str(R.string.pwd_generate_first), toast());

        for (int id : new int[]{R.id.ckUpperCase, R.id.ckLowerCase, R.id.ckNumbers, R.id.ckSpecialChar}) {
            check(screen, id, false);
        }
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
        click(screen, R.id.btnGeneratePass);
        assertEquals(str(R.string.pwd_proper_format), toast());
        ((EditText) screen.findViewById(R.id.etLowercase)).setText("x");
        click(screen, R.id.btnGeneratePass);
        assertEquals(str(R.string.pwd_proper_data_format), toast());

        assertEquals("", generated(screen));
    }

    @Test
    public void save_storesAccountDateTimeAndFavourite_andSavedListsItUnderItsDate() {
        GeneratePwdScreen screen = generateScreen();
        click(screen, R.id.btnGeneratePass);
        String password = generated(screen);
        click(screen, R.id.ivFavourite);

        saveAs(screen, "");
        assertEquals(str(R.string.enter_account_name), toast());
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(new PwdExpertDatabaseHelper(app).getPasswordData().isEmpty());

        saveAs(screen, "Bank");
        click(screen, R.id.btnSavePass);
        assertEquals(str(R.string.already_save), toast());

        ArrayList<PasswordModel> rows = new PwdExpertDatabaseHelper(app).getPasswordData();
        assertEquals(1, rows.size());
        PasswordModel row = rows.get(0);
        String today = new SimpleDateFormat("dd MMM yyyy").format(new Date());
        assertEquals("Bank", row.getPasswordAccount());
        assertEquals(password, row.getPasswordData());
        assertEquals(today, row.getSavedDate());
        assertTrue(row.getSavedTime(), row.getSavedTime().matches("\\d\\d:\\d\\d .+"));
        assertEquals(1, row.getIsFavourite());

        SavedPwdScreen saved = start(SavedPwdScreen.class, new Intent(app, SavedPwdScreen.class));
        idle();
        View first = row(saved.findViewById(R.id.rvSavedPassword), 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.llDateView).getVisibility());
        assertEquals(str(R.string.txtdate) + today, text(first, R.id.tvDate));
        assertEquals(View.GONE, saved.findViewById(R.id.tvNoData).getVisibility());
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
        assertArrayEquals(new String[]{"c", "a", "b"}, order);

        ArrayList<PasswordModel> favourites = new PwdExpertDatabaseHelper(app).getFavouriteData();
        assertEquals(2, favourites.size());
        assertEquals("c", favourites.get(0).getPasswordAccount());

        SavedPwdScreen saved = start(SavedPwdScreen.class, new Intent(app, SavedPwdScreen.class));
        idle();
        RecyclerView rv = saved.findViewById(R.id.rvSavedPassword);
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.llDateView).getVisibility());
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.llDateView).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 2).findViewById(R.id.llDateView).getVisibility());
    }

    @Test
    public void favourite_togglesInSavedList_andFavouritesListShowsIt() {
        long id = insert("Shop", "Pw-123", "03 Mar 2024", 0);
        SavedPwdScreen saved = start(SavedPwdScreen.class, new Intent(app, SavedPwdScreen.class));
        idle();
        RecyclerView rv = saved.findViewById(R.id.rvSavedPassword);
        row(rv, 0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(1, new PwdExpertDatabaseHelper(app).getFavouriteData().size());
        assertEquals(id, new PwdExpertDatabaseHelper(app).getFavouriteData().get(0).getId());

        FavouritePwdScreen favourites = start(FavouritePwdScreen.class, new Intent(app, FavouritePwdScreen.class));
        idle();
        RecyclerView list = favourites.findViewById(R.id.FavouriteList);
        assertEquals("Pw-123", text(row(list, 0), R.id.tvPassword));
        assertEquals(View.GONE, favourites.findViewById(R.id.tvNoData).getVisibility());

        // Un-starring there clears the flag.
        row(list, 0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(new PwdExpertDatabaseHelper(app).getFavouriteData().isEmpty());
        row(rv, 0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(0, new PwdExpertDatabaseHelper(app).getPasswordData().get(0).getIsFavourite());
    }

    @Test
    public void copy_putsThePasswordOnTheClipboard() {
        insert("Shop", "Copy-me-9", "03 Mar 2024", 0);
        SavedPwdScreen saved = start(SavedPwdScreen.class, new Intent(app, SavedPwdScreen.class));
        idle();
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
        SavedPwdScreen saved = start(SavedPwdScreen.class, new Intent(app, SavedPwdScreen.class));
        idle();
        View noData = saved.findViewById(R.id.tvNoData);
        assertEquals(View.GONE, noData.getVisibility());
        row(saved.findViewById(R.id.rvSavedPassword), 0).findViewById(R.id.ivDelete).performClick();
        assertTrue(new PwdExpertDatabaseHelper(app).getPasswordData().isEmpty());
        assertEquals(View.VISIBLE, noData.getVisibility());

        SavedPwdScreen empty = start(SavedPwdScreen.class, new Intent(app, SavedPwdScreen.class));
        idle();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvNoData).getVisibility());
        FavouritePwdScreen favourites = start(FavouritePwdScreen.class, new Intent(app, FavouritePwdScreen.class));
        idle();
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void generateQr_writesAJpgTheQrListShowsAndThatDecodesToThePassword() throws Exception {
        PwdQrListScreen before = start(PwdQrListScreen.class, new Intent(app, PwdQrListScreen.class));
        assertEquals(View.VISIBLE, before.findViewById(R.id.tvNoData).getVisibility());

        GeneratePwdScreen screen = generateScreen();
        click(screen, R.id.btnGeneratePass);
        click(screen, R.id.btnGenerateQr);
        assertEquals(str(R.string.qr_generate_successfully), toast());

        File[] files = new File(Utils.getSaveLocation()).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg"));
        assertEquals(generated(screen), decodeQr(files[0]));

        PwdQrListScreen list = start(PwdQrListScreen.class, new Intent(app, PwdQrListScreen.class));
        RecyclerView rv = list.findViewById(R.id.rvQRList);
        assertEquals(View.GONE, list.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(files[0].getName(), text(row(rv, 0), R.id.tvFileName));

        row(rv, 0).findViewById(R.id.btnDelete).performClick();
        assertFalse(files[0].exists());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void share_sendsTheQrImageThroughAContentUriThatResolves() throws Exception {
        GeneratePwdScreen screen = generateScreen();
        click(screen, R.id.btnGeneratePass);
        click(screen, R.id.btnGenerateQr);
        File jpg = new File(Utils.getSaveLocation()).listFiles()[0];

        PwdQrListScreen list = start(PwdQrListScreen.class, new Intent(app, PwdQrListScreen.class));
        row(list.findViewById(R.id.rvQRList), 0).performClick();
        SharePwdQrScreen share = (SharePwdQrScreen) follow(list, SharePwdQrScreen.class);
        click(share, R.id.btnShareMore);

        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(jpg.getName(), cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(jpg.length(), cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}
