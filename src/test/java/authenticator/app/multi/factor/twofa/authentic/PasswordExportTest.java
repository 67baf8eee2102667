/*
 * Covers exporting chosen passwords to an .xls sheet, read back with Apache POI, and to a plain or
 * password-protected PDF, read back with iText, in the
 * Documents/PasswordGenerator/ExportedPassword folder. It also covers the screen that lists those
 * files and lets the user open, share or delete them. setUp switches to temporary storage and
 * seeds three passwords, only Mail marked favourite. The helpers drive the dialog chain in order:
 * choose rows, pick protection, type a password if needed, then name the file. saveAs returns the
 * path the export is expected to have written.
 */
package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.activity.ExportPwdScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.PwdForExportScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.PwdMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;

import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

/**
 * Issue 12: exporting selected passwords to Excel or (password-protected) PDF, and the list of
 * exported files with open, share and delete.
 */
public class PasswordExportTest extends AppTestBase {

    /**
     * The folder every export writes to, and the one the exported-files screen lists.
     */
    private File exportDir;

    @Before
    public void setUp() throws Exception {
        // Runs before the export folder is resolved and before any data is seeded.
        useTempStorage();
        exportDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "PasswordGenerator/ExportedPassword");

        PwdExpertDatabaseHelper db = new PwdExpertDatabaseHelper(app);
        // The last argument is the favourite flag: 1 shows up as "Yes" in the sheet, 0 as "No".
        db.insertPassword("Mail", "Mail-pw-1", "01 Feb 2024", "09:00 AM", 1);
        db.insertPassword("Bank", "Bank-pw-2", "01 Feb 2024", "09:05 AM", 0);
        db.insertPassword("Shop", "Shop-pw-3", "02 Feb 2024", "10:00 AM", 0);
    }

    // ---- helpers ----

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Selects the rows of the given accounts in the choose-passwords list. */
    private static void select(PwdForExportScreen screen, String... accounts) {
        // For each account it scans every row and clicks that row's check button; the click
        // toggles, so selecting an account twice would clear it again.
        RecyclerView rv = screen.findViewById(R.id.rvPasswordSelect);
        for (String account : accounts) {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                View row = row(rv, i);
                if (text(row, R.id.tvPasswordAccount).equals(account)) {
                    click(row.findViewById(R.id.btnCheck));
                }
            }
        }
    }

    /** Confirms the file name dialog and returns the written file. */
    private File saveAs(String name, String extension) {
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.etFolderName)).setText(name);
        // The file is named only when llOK confirms the dialog; the returned path is name plus
        // extension inside the export folder and is not checked for existence here.
        click(dialog.findViewById(R.id.llOK));
        return new File(exportDir, name + extension);
    }

    private File exportPdf(PwdForExportScreen screen, String name, String password) {
        click(screen, R.id.btnExportWithSecure);
        // A null password takes the unprotected branch; otherwise the protected choice opens a
        // second dialog, which is why dialog() is fetched again before typing.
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
        // iText numbers pages from 1, so the loop runs up to and including getNumberOfPages.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page));
        }
        // The reader is closed here, so callers must not use it after this call.
        reader.close();
        return text.toString();
    }

    private PwdForExportScreen chooseScreen() {
        return start(PwdForExportScreen.class);
    }

    // ---- jobs ----

    /** Launcher → main → Settings → Password manager → Export → choose two → Excel. */
    @Test
    public void fromLauncher_exportTwoSelectedPasswordsToExcel() throws Exception {
        Activity main = launchMain();
        Activity settings = open(main, R.id.btnSetting, SettingScreen.class);
        Activity hub = open(settings, R.id.layout_pwdManager, PwdMainScreen.class);
        Activity exported = open(hub, R.id.btnExportPassword, ExportPwdScreen.class);
        assertEquals(View.VISIBLE, visibility(exported, R.id.noExpertFile));
        PwdForExportScreen choose = open(exported, R.id.btnExport, PwdForExportScreen.class);

        select(choose, "Mail", "Shop");
        // This button opens the file name dialog and produces the .xls sheet.
        click(choose, R.id.btnExcelToPDF);
        File xls = saveAs("two", ".xls");
        assertEquals(app.getString(R.string.sheet_generated), ShadowToast.getTextOfLatestToast());

        try (FileInputStream in = new FileInputStream(xls); HSSFWorkbook book = new HSSFWorkbook(in)) {
            Sheet sheet = book.getSheetAt(0);
            // getLastRowNum is a zero-based index, so 2 means a header row plus exactly the two
            // selected passwords.
            assertEquals(2, sheet.getLastRowNum());
            String[] header = {"Password Title", "Password", "Date", "Time", "Favourite"};
            for (int i = 0; i < header.length; i++) {
                assertEquals(header[i], sheet.getRow(0).getCell(i).getStringCellValue());
            }
            StringBuilder rows = new StringBuilder();
            // The rows are joined and searched with contains, so the test accepts either order of
            // Mail and Shop.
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
        // Both selected passwords and the Favourite header must appear, and the unselected Shop
        // password must not.
        assertTrue(text, text.contains("Mail-pw-1") && text.contains("Bank-pw-2") && text.contains("Favourite"));
        assertFalse(text, text.contains("Shop-pw-3"));
    }

    @Test
    public void pdfWithPassword_opensOnlyWithTheTypedPassword() throws Exception {
        PwdForExportScreen screen = chooseScreen();
        select(screen, "Shop");
        File pdf = exportPdf(screen, "secret", "Typed-42");

        // Opening with no password and with a wrong one must both throw BadPasswordException; fail
        // is reached only if the file opened.
        for (String wrong : new String[]{null, "password"}) {
            try {
                // A wrong password is passed as the user password bytes of the PdfReader
                // constructor.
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
        click(screen, R.id.btnExcelToPDF);
        assertEquals(app.getString(R.string.select_atleast_one), ShadowToast.getTextOfLatestToast());
        click(screen, R.id.btnExportWithSecure);
        assertEquals(app.getString(R.string.select_atleast_one), ShadowToast.getTextOfLatestToast());

        // Select all, then the secure PDF with a blank password.
        click(screen, R.id.llSelectAll);
        click(screen, R.id.btnExportWithSecure);
        click(dialog().findViewById(R.id.btnPasswordProtected));
        Dialog passwordDialog = dialog();
        ((EditText) passwordDialog.findViewById(R.id.etPassword)).setText("   ");
        click(passwordDialog.findViewById(R.id.llOK));
        assertEquals(app.getString(R.string.please_pwd), ShadowToast.getTextOfLatestToast());
        assertTrue(passwordDialog.isShowing());
        // Either the folder was never created or it holds no file, so no export was written.
        assertFalse(exportDir.exists() && exportDir.list().length > 0);
    }

    @Test
    public void exportedList_showsFilesWithLock_opensSharesAndDeletes() throws Exception {
        PwdForExportScreen screen = chooseScreen();
        select(screen, "Mail");
        // The same Mail selection stays on the screen and is reused for all three exports.
        exportPdf(screen, "a_locked", "pw");
        exportPdf(screen, "b_plain", null);
        click(screen, R.id.btnExcelToPDF);
        saveAs("c_sheet", ".xls");

        ExportPwdScreen exported = start(ExportPwdScreen.class);
        RecyclerView rv = exported.findViewById(R.id.ExportList);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, visibility(exported, R.id.noExpertFile));
        // The list order is not assumed; each file's row index is found by its name.
        int locked = -1, plain = -1, sheet = -1;
        for (int i = 0; i < 3; i++) {
            String name = text(row(rv, i), R.id.tvFileName);
            if (name.equals("a_locked.pdf")) locked = i;
            if (name.equals("b_plain.pdf")) plain = i;
            if (name.equals("c_sheet.xls")) sheet = i;
        }
        // The lock icon shows only on the password-protected PDF.
        assertEquals(View.VISIBLE, visibility(row(rv, locked), R.id.isLock));
        assertEquals(View.GONE, visibility(row(rv, plain), R.id.isLock));

        // Open: a view intent with a content URI that reads back the file.
        click(row(rv, sheet));
        Intent view = shadowOf(exported).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.ms-excel", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertResolvesTo(view.getData(), new File(exportDir, "c_sheet.xls"));

        // Share: a chooser around a send intent carrying the file's content URI.
        click(row(rv, plain).findViewById(R.id.btnShare));
        // The share chooser is started from the application context, so it is read from the
        // application shadow, not from the activity.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertResolvesTo(send.getParcelableExtra(Intent.EXTRA_STREAM), new File(exportDir, "b_plain.pdf"));

        // Delete: the file goes; once all are gone the no-file text shows.
        click(row(rv, locked).findViewById(R.id.btnDelete));
        assertFalse(new File(exportDir, "a_locked.pdf").exists());
        assertEquals(2, rv.getAdapter().getItemCount());
        // Deleting row 0 twice empties the list whatever order the two remaining files are in, and
        // the no-file text then shows.
        click(row(rv, 0).findViewById(R.id.btnDelete));
        click(row(rv, 0).findViewById(R.id.btnDelete));
        assertEquals(0, exportDir.list().length);
        assertEquals(View.VISIBLE, visibility(exported, R.id.noExpertFile));
    }
}
