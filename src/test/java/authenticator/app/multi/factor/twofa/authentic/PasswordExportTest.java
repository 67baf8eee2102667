package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.adsutil.AdsConstant.AdsConstant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.NetworkUtils;
import authenticator.app.multi.factor.twofa.authentic.activity.ExportPwdScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.PwdForExportScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.PwdMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;

import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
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
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Issue 12: exporting selected passwords to Excel or (password-protected) PDF, and the list of
 * exported files with open, share and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordExportTest {

    private Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private File storage;
    private File exportDir;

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
        exportDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "PasswordGenerator/ExportedPassword");

        PwdExpertDatabaseHelper db = new PwdExpertDatabaseHelper(app);
        db.insertPassword("Mail", "Mail-pw-1", "01 Feb 2024", "09:00 AM", 1);
        db.insertPassword("Bank", "Bank-pw-2", "01 Feb 2024", "09:05 AM", 0);
        db.insertPassword("Shop", "Shop-pw-3", "02 Feb 2024", "10:00 AM", 0);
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

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Selects the rows of the given accounts in the choose-passwords list. */
    private static void select(PwdForExportScreen screen, String... accounts) {
        RecyclerView rv = screen.findViewById(R.id.rvPasswordSelect);
        for (String account : accounts) {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                View row = row(rv, i);
                if (((TextView) row.findViewById(R.id.tvPasswordAccount)).getText().toString().equals(account)) {
                    click(row.findViewById(R.id.btnCheck));
                }
            }
        }
    }

    /** Confirms the file name dialog and returns the written file. */
    private File saveAs(String name, String extension) {
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.etFolderName)).setText(name);
        click(dialog.findViewById(R.id.llOK));
        return new File(exportDir, name + extension);
    }

    private File exportPdf(PwdForExportScreen screen, String name, String password) {
        click(screen.findViewById(R.id.btnExportWithSecure));
        if (password == null) {
            click(dialog().findViewById(R.id.btnWithoutPasswordProtected));
        } else {
            click(dialog().findViewById(R.id.btnPasswordProtected));
            ((EditText) dialog().findViewById(R.id.etPassword)).setText(password);
            click(dialog().findViewById(R.id.llOK));
        }
        return saveAs(name, ".pdf");
    }

    private static String pdfText(PdfReader reader) throws Exception {
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page));
        }
        reader.close();
        return text.toString();
    }

    /** The content URI names the file, and the provider reports its name and size. */
    private void assertResolvesTo(Uri uri, File file) {
        assertEquals("content", uri.getScheme());
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(file.getName(), cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    private PwdForExportScreen chooseScreen() {
        return start(PwdForExportScreen.class, new Intent(app, PwdForExportScreen.class));
    }

    // ---- jobs ----

    /** Launcher → main → Settings → Password manager → Export → choose two → Excel. */
    @Test
    public void fromLauncher_exportTwoSelectedPasswordsToExcel() throws Exception {
        SharedPreferencesHelper.setFirstTimeIntro(app, false);
        SharedPreferencesHelper.setFirstTime(app, false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = start(SplashScreen.class, launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        Activity main = follow(splash, AuthenticatorMainScreen.class);
        click(main.findViewById(R.id.btnSetting));
        Activity settings = follow(main, SettingScreen.class);
        click(settings.findViewById(R.id.layout_pwdManager));
        Activity hub = follow(settings, PwdMainScreen.class);
        click(hub.findViewById(R.id.btnExportPassword));
        Activity exported = follow(hub, ExportPwdScreen.class);
        assertEquals(View.VISIBLE, exported.findViewById(R.id.noExpertFile).getVisibility());
        click(exported.findViewById(R.id.btnExport));
        PwdForExportScreen choose = (PwdForExportScreen) follow(exported, PwdForExportScreen.class);

        select(choose, "Mail", "Shop");
        click(choose.findViewById(R.id.btnExcelToPDF));
        File xls = saveAs("two", ".xls");
        assertEquals(app.getString(R.string.sheet_generated), ShadowToast.getTextOfLatestToast());

        try (FileInputStream in = new FileInputStream(xls); HSSFWorkbook book = new HSSFWorkbook(in)) {
            Sheet sheet = book.getSheetAt(0);
            assertEquals(2, sheet.getLastRowNum());
            String[] header = {"Password Title", "Password", "Date", "Time", "Favourite"};
            for (int i = 0; i < header.length; i++) {
                assertEquals(header[i], sheet.getRow(0).getCell(i).getStringCellValue());
            }
            StringBuilder rows = new StringBuilder();
            for (int r = 1; r <= 2; r++) {
                Row row = sheet.getRow(r);
                for (int c = 0; c < 5; c++) {
                    rows.append(row.getCell(c).getStringCellValue()).append('|');
                }
                rows.append('\n');
            }
            assertTrue(rows.toString(), rows.toString().contains("Mail|Mail-pw-1|01 Feb 2024|09:00 AM|Yes|"));
            assertTrue(rows.toString(), rows.toString().contains("Shop|Shop-pw-3|02 Feb 2024|10:00 AM|No|"));
        }
    }

    @Test
    public void pdfWithoutPassword_isReadableAndHoldsOnlyTheSelectedRows() throws Exception {
        PwdForExportScreen screen = chooseScreen();
        select(screen, "Mail", "Bank");
        File pdf = exportPdf(screen, "plain", null);
        assertEquals(app.getString(R.string.pdf_created), ShadowToast.getTextOfLatestToast());

        PdfReader reader = new PdfReader(pdf.getPath());
        assertFalse(reader.isEncrypted());
        String text = pdfText(reader);
        assertTrue(text, text.contains("Mail-pw-1") && text.contains("Bank-pw-2") && text.contains("Favourite"));
        assertFalse(text, text.contains("Shop-pw-3"));
    }

    @Test
    public void pdfWithPassword_opensOnlyWithTheTypedPassword() throws Exception {
        PwdForExportScreen screen = chooseScreen();
        select(screen, "Shop");
        File pdf = exportPdf(screen, "secret", "Typed-42");

        for (String wrong : new String[]{null, "password"}) {
            try {
                PdfReader reader = wrong == null ? new PdfReader(pdf.getPath()) : new PdfReader(pdf.getPath(), wrong.getBytes());
                reader.close();
                fail("opened with " + wrong);
            } catch (BadPasswordException expected) {
            }
        }
        PdfReader reader = new PdfReader(pdf.getPath(), "Typed-42".getBytes());
        assertTrue(reader.isEncrypted());
        assertTrue(pdfText(reader).contains("Shop-pw-3"));
    }

    @Test
    public void noSelectionOrEmptyPassword_showTheirMessagesAndWriteNothing() {
        PwdForExportScreen screen = chooseScreen();
        click(screen.findViewById(R.id.btnExcelToPDF));
        assertEquals(app.getString(R.string.select_atleast_one), ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.btnExportWithSecure));
        assertEquals(app.getString(R.string.select_atleast_one), ShadowToast.getTextOfLatestToast());

        // Select all, then the secure PDF with a blank password.
        click(screen.findViewById(R.id.llSelectAll));
        click(screen.findViewById(R.id.btnExportWithSecure));
        click(dialog().findViewById(R.id.btnPasswordProtected));
        Dialog passwordDialog = dialog();
        ((EditText) passwordDialog.findViewById(R.id.etPassword)).setText("   ");
        click(passwordDialog.findViewById(R.id.llOK));
        assertEquals(app.getString(R.string.please_pwd), ShadowToast.getTextOfLatestToast());
        assertTrue(passwordDialog.isShowing());
        assertFalse(exportDir.exists() && exportDir.list().length > 0);
    }

    @Test
    public void exportedList_showsFilesWithLock_opensSharesAndDeletes() throws Exception {
        PwdForExportScreen screen = chooseScreen();
        select(screen, "Mail");
        exportPdf(screen, "a_locked", "pw");
        exportPdf(screen, "b_plain", null);
        click(screen.findViewById(R.id.btnExcelToPDF));
        saveAs("c_sheet", ".xls");

        ExportPwdScreen exported = start(ExportPwdScreen.class, new Intent(app, ExportPwdScreen.class));
        idle();
        RecyclerView rv = exported.findViewById(R.id.ExportList);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, exported.findViewById(R.id.noExpertFile).getVisibility());
        int locked = -1, plain = -1, sheet = -1;
        for (int i = 0; i < 3; i++) {
            String name = ((TextView) row(rv, i).findViewById(R.id.tvFileName)).getText().toString();
            if (name.equals("a_locked.pdf")) locked = i;
            if (name.equals("b_plain.pdf")) plain = i;
            if (name.equals("c_sheet.xls")) sheet = i;
        }
        assertEquals(View.VISIBLE, row(rv, locked).findViewById(R.id.isLock).getVisibility());
        assertEquals(View.GONE, row(rv, plain).findViewById(R.id.isLock).getVisibility());

        // Open: a view intent with a content URI that reads back the file.
        click(row(rv, sheet));
        Intent view = shadowOf(exported).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.ms-excel", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertResolvesTo(view.getData(), new File(exportDir, "c_sheet.xls"));

        // Share: a chooser around a send intent carrying the file's content URI.
        click(row(rv, plain).findViewById(R.id.btnShare));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertResolvesTo(send.getParcelableExtra(Intent.EXTRA_STREAM), new File(exportDir, "b_plain.pdf"));

        // Delete: the file goes; once all are gone the no-file text shows.
        click(row(rv, locked).findViewById(R.id.btnDelete));
        assertFalse(new File(exportDir, "a_locked.pdf").exists());
        assertEquals(2, rv.getAdapter().getItemCount());
        click(row(rv, 0).findViewById(R.id.btnDelete));
        click(row(rv, 0).findViewById(R.id.btnDelete));
        assertEquals(0, exportDir.list().length);
        assertEquals(View.VISIBLE, exported.findViewById(R.id.noExpertFile).getVisibility());
    }
}
