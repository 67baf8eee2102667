package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.ManualTokenScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.TokenQrScanActivity;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.TokenType;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.squareup.otto.Subscribe;
import java.awt.image.BufferedImage;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import authenticator.app.multi.factor.twofa.authentic.activity.PicGalleryScreen;
import authenticator.app.multi.factor.twofa.authentic.event.TokenEvent;

/**
 * Issue 5: adding tokens by hand (with an icon), by camera scan, from a gallery picture and from a
 * Google Authenticator export. Every way ends in a TokenEvent that the main screen's token list
 * stores.
 */
public class AddTokenTest extends AppTestBase {

    /**
     * This is the single-token text for the scan and gallery tests. Its issuer, label and secret
     * are the values the assertions expect back.
     */
    private static final String GITHUB_URI = "otpauth://totp/GitHub:alice?secret=JBFHX9CSUMMI2IFV&issuer=GitHub";

    /**
     * It is registered in setUp and unregistered in tearDown, so each test records only its own
     * events.
     */
    private final EventRecorder recorder = new EventRecorder();

    /** Records the TokenEvents posted on the app bus. */
    public static class EventRecorder {
        final List<String> uris = new ArrayList<>();

        @Subscribe
        public void onToken(TokenEvent event) {
            // The posted text is kept so tests can count posts, not only stored tokens.
            uris.add(event.tokenEventUri);
        }
    }

    /** The device's image store: lists the picture files a test puts in it, newest first, and serves each through openFile. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * The list is static because Robolectric builds the provider from the class. It is cleared
         * before and after each test, so files do not carry over between tests.
         */
        static final List<File> pictures = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
            // Ids run from the list size down to 1, so the last file added is row 0. With two
            // files the rows are ids 2 then 1.
            for (int id = pictures.size(); id >= 1; id--) {
                cursor.addRow(new Object[]{(long) id});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The id in the last path segment is the list index plus one. A file that was never
            // written makes open throw FileNotFoundException.
            File file = pictures.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        FakeMediaStore.pictures.clear();
        AppController.getBus().register(recorder);
    }

    @After
    public void tearDown() {
        AppController.getBus().unregister(recorder);
        FakeMediaStore.pictures.clear();
    }

    private AuthenticatorMainScreen startMain() {
        return start(AuthenticatorMainScreen.class);
    }

    private static Token byIssuer(List<Token> tokens, String issuer) {
        for (Token token : tokens) {
            if (issuer.equals(token.getIssuer())) {
                return token;
            }
        }
        return null;
    }

    /** Opens the add panel's entry with the given id and returns the screen it starts. */
    private static ShadowActivity.IntentForResult clickAddButton(AuthenticatorMainScreen main, int buttonId) {
        // The entry buttons sit in the panel that the create button shows.
        click(main, R.id.btnTokenCreate);
        assertEquals(View.VISIBLE, visibility(main, R.id.linAddNewKeyLayout));
        main.findViewById(buttonId).performClick();
        // The entry's screen is started for a result. This hands back its intent without running
        // that screen.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private ManualTokenScreen fillManual(Intent intent, String website, String secret, String user) {
        ManualTokenScreen screen = start(ManualTokenScreen.class, intent);
        ((EditText) screen.findViewById(R.id.enterWebsite)).setText(website);
        ((EditText) screen.findViewById(R.id.enterSecretKey)).setText(secret);
        ((EditText) screen.findViewById(R.id.enterUserName)).setText(user);
        return screen;
    }

    private static BarcodeResult scanned(String text) {
        // The result has no raw bytes and no points, because only the text is read here.
        return new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
    }

    /** A PNG holding the text as a QR code, as a phone's screenshot of one would. */
    private static byte[] qrPng(String text) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Dark modules become black pixels and the rest become white.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Puts pictures in the image store; the first one given is the newest. */
    private void putPictures(byte[]... pngs) throws IOException {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Pictures are added in reverse, so the first argument gets the highest id and tops the
        // gallery. The files are named by argument index.
        for (int i = pngs.length - 1; i >= 0; i--) {
            File file = new File(app.getCacheDir(), "picture" + i + ".png");
            Files.write(file.toPath(), pngs[i]);
            FakeMediaStore.pictures.add(file);
        }
    }

    /** Opens the gallery from the main screen, taps the picture at the position and hands back its result. */
    private void pickFromGallery(AuthenticatorMainScreen main, int position) {
        ShadowActivity.IntentForResult request = clickAddButton(main, R.id.btnPhoto);
        assertEquals(PicGalleryScreen.class.getName(), request.intent.getComponent().getClassName());
        PicGalleryScreen gallery = start(PicGalleryScreen.class, request.intent);
        RecyclerView list = gallery.findViewById(R.id.rvGallery);
        // The rows exist as children only after the list is laid out.
        layOut(list);
        list.getChildAt(position).performClick();
        assertTrue(gallery.isFinishing());
        // The gallery's result is delivered to the main screen by hand, since the two screens were
        // started separately.
        shadowOf(main).receiveResult(request.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        idle();
    }

    // --- protobuf of a Google Authenticator export, written by hand ---

    private static void varint(ByteArrayOutputStream out, long value) {
        // Each byte carries seven bits, low group first, and a set top bit means more bytes
        // follow. For example, 300 is written as 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void bytesField(ByteArrayOutputStream out, int field, byte[] value) {
        // The key is the field number shifted left 3, OR'd with the wire type. Type 2 is
        // length-prefixed, so field 1 gives key 0x0A.
        varint(out, (field << 3) | 2);
        varint(out, value.length);
        out.write(value, 0, value.length);
    }

    private static void varintField(ByteArrayOutputStream out, int field, long value) {
        // Wire type 0 is a varint, so the key is just field << 3. Field 4 gives 0x20.
        varint(out, field << 3);
        varint(out, value);
    }

    /**
     * These are fields 1 to 7 of one account: secret, name, issuer, then the algorithm, digit,
     * type and counter codes. The tests read algorithm 1 as SHA1 and 2 as SHA256, and digits 1 as
     * six and 2 as eight.
     */
    private static byte[] account(byte[] secret, String name, String issuer, int algorithm, int digits, int type, long counter) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bytesField(out, 1, secret);
        bytesField(out, 2, name.getBytes(StandardCharsets.UTF_8));
        bytesField(out, 3, issuer.getBytes(StandardCharsets.UTF_8));
        varintField(out, 4, algorithm);
        varintField(out, 5, digits);
        varintField(out, 6, type);
        varintField(out, 7, counter);
        return out.toByteArray();
    }

    private static String exportUri(byte[]... accounts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] account : accounts) {
            // Each account is nested as a length-prefixed field 1 of the outer message.
            bytesField(out, 1, account);
        }
        varintField(out, 2, 1);   // version
        varintField(out, 3, 1);   // batch size
        varintField(out, 4, 0);   // batch index
        varintField(out, 5, 77);  // batch id
        // NO_WRAP keeps the Base64 on one line, and Uri.encode escapes its "+", "/" and "=" for
        // the query.
        return "otpauth-migration://offline?data=" + Uri.encode(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
    }

    /** Two accounts: a TOTP GitHub one (SHA1, 6 digits) and an HOTP one (SHA256, 8 digits, counter 5). */
    private static String twoAccountExport() {
        // ISO_8859_1 turns each character into one byte, giving a ten-byte secret. The import test
        // expects it back as JBSWY3DPEHPK3PXP. The second account carries its issuer in the name
        // before the colon and leaves the issuer field empty.
        return exportUri(
                account("Hello!\u00de\u00ad\u00be\u00ef".getBytes(StandardCharsets.ISO_8859_1), "alice@example.com", "GitHub", 1, 1, 2, 0),
                account("12345678901234567890".getBytes(StandardCharsets.US_ASCII), "Example:bob", "", 2, 2, 1, 5));
    }

    // --- jobs ---

    @Test
    public void fromLaunchManualEntryAddsTotpAndHotpWithTheChosenIcon() {
        AuthenticatorMainScreen main = launchMain();

        // TOTP, with an icon picked from the sheet after the website chose its own.
        Intent manual = clickAddButton(main, R.id.btnAddManual).intent;
        assertEquals(ManualTokenScreen.class.getName(), manual.getComponent().getClassName());
        ManualTokenScreen totp = fillManual(manual, "GitHub", "JBFHX9CSUMMI2IFV", "alice");
        click(totp, R.id.relImg);
        // The icon sheet is looked up by its fragment tag.
        DialogFragment sheet = (DialogFragment) totp.getSupportFragmentManager().findFragmentByTag("IconImage");
        ((EditText) sheet.getDialog().findViewById(R.id.editText)).setText("drop");
        RecyclerView icons = sheet.getDialog().findViewById(R.id.recycleIcon);
        layOut(icons);
        assertEquals(1, icons.getChildCount());
        click(icons.getChildAt(0).findViewById(R.id.iv_app_icons));
        totp.findViewById(R.id.saveTokenButton).performClick();
        assertTrue(totp.isFinishing());

        // HOTP: type 1 turns the interval into a counter, which the form starts at 0.
        ManualTokenScreen hotp = fillManual(clickAddButton(main, R.id.btnAddManual).intent, "Dropbox", MainScreenTest.SHA1_KEY, "bob");
        Spinner type = hotp.findViewById(R.id.spinType);
        type.setSelection(1);
        // idle() lets the spinner's selection listener run before the field is read.
        idle();
        assertEquals("0", text(hotp, R.id.enterSecond));
        hotp.findViewById(R.id.saveTokenButton).performClick();
        assertTrue(hotp.isFinishing());
        idle();

        List<Token> tokens = storedTokens();
        assertEquals(2, tokens.size());
        Token github = byIssuer(tokens, "GitHub");
        assertEquals("alice", github.getLabel());
        assertEquals(TokenType.TOTP, github.getType());
        assertEquals("icons/dropbox.svg", github.getStrIcon());
        Token dropbox = byIssuer(tokens, "Dropbox");
        assertEquals(TokenType.HOTP, dropbox.getType());
        // RFC 4226, counter 0, on the list.
        waitFor(() -> MainScreenTest.rows(main).size() == 2);
        // The row is found by where "Dropbox" sits among the shown names, not by a fixed position.
        View row = MainScreenTest.rows(main).get(MainScreenTest.shown(main).indexOf("Dropbox"));
        assertEquals("755224", text(row, R.id.tokenCode));
        assertEquals("icons/dropbox.svg", dropbox.getStrIcon());
        assertEquals(app.getString(R.string.token_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manualEntryRefusesAnEmptyWebsiteAShortSecretOrATotpIntervalOf0() {
        ManualTokenScreen screen = fillManual(new Intent(app, ManualTokenScreen.class), "", "JBFHX9CSUMMI2IFV", "");
        EditText website = screen.findViewById(R.id.enterWebsite);
        EditText secret = screen.findViewById(R.id.enterSecretKey);
        screen.findViewById(R.id.saveTokenButton).performClick();
        // Each refused save sets an error on that field and keeps the screen open.
        assertEquals(app.getString(R.string.error_msg_1), String.valueOf(website.getError()));

        website.setText("GitHub");
        // A seven-character secret is refused.
        secret.setText("ABCDEFG");
        screen.findViewById(R.id.saveTokenButton).performClick();
        assertEquals(app.getString(R.string.error_msg_4), String.valueOf(secret.getError()));

        // A TOTP interval of 0 is refused.
        secret.setText("JBFHX9CSUMMI2IFV");
        EditText interval = screen.findViewById(R.id.enterSecond);
        interval.setText("0");
        screen.findViewById(R.id.saveTokenButton).performClick();
        assertEquals(app.getString(R.string.error_msg_6), String.valueOf(interval.getError()));

        assertFalse(screen.isFinishing());
        assertTrue(recorder.uris.isEmpty());
    }

    @Test
    public void scannedOtpauthTextAddsAToken() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AuthenticatorMainScreen main = startMain();
        ShadowActivity.IntentForResult request = clickAddButton(main, R.id.btnScanQr);
        assertEquals(TokenQrScanActivity.class.getName(), request.intent.getComponent().getClassName());
        TokenQrScanActivity scan = start(TokenQrScanActivity.class, request.intent);

        // The scan hook is called directly with the text, so no camera frame is needed.
        scan.handleQrResult(scanned(GITHUB_URI));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The main screen gets the scanner's result by hand, and idle() then lets the posted event
        // be stored.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        idle();

        Token token = storedTokens().get(0);
        assertEquals("GitHub", token.getIssuer());
        assertEquals("alice", token.getLabel());
        assertEquals("JBFHX9CSUMMI2IFV", token.getSecret());
    }

    @Test
    public void nonOtpauthScansShowTheInvalidQrDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        TokenQrScanActivity scan = start(TokenQrScanActivity.class);
        // A web link and a bare "otp" are both refused. The dialog's continue button closes it and
        // scanning goes on.
        for (String text : new String[]{"https://example.com/login", "otp"}) {
            scan.handleQrResult(scanned(text));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(text, dialog.isShowing());
            assertNotNull(dialog.findViewById(R.id.continueScanningRel));
            dialog.findViewById(R.id.continueScanningRel).performClick();
            assertFalse(dialog.isShowing());
        }
        assertFalse(scan.isFinishing());
        assertTrue(recorder.uris.isEmpty());
    }

    @Test
    public void galleryPictureWithAQrCodeAddsItsToken() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        putPictures(qrPng(GITHUB_URI));
        AuthenticatorMainScreen main = startMain();
        pickFromGallery(main, 0);

        List<Token> tokens = storedTokens();
        assertEquals(1, tokens.size());
        assertEquals("GitHub", tokens.get(0).getIssuer());
        assertEquals(app.getString(R.string.token_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAGalleryPictureWhoseFileIsGoneShowsAnError() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The image store still lists a picture whose file has been deleted.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // This file is never written, so opening it fails as a deleted picture would.
        FakeMediaStore.pictures.add(new File(app.getCacheDir(), "deleted.png"));
        PicGalleryScreen gallery = start(PicGalleryScreen.class, clickAddButton(startMain(), R.id.btnPhoto).intent);
        RecyclerView list = gallery.findViewById(R.id.rvGallery);
        layOut(list);
        list.getChildAt(0).performClick();
        assertFalse(gallery.isFinishing());
        assertEquals(app.getString(R.string.something_went_wrong_please_try_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedExportAddsBothAccounts() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AuthenticatorMainScreen main = startMain();
        ShadowActivity.IntentForResult request = clickAddButton(main, R.id.btnScanQr);
        TokenQrScanActivity scan = start(TokenQrScanActivity.class, request.intent);

        scan.handleQrResult(scanned(twoAccountExport()));
        assertTrue(scan.isFinishing());
        // The scanner imports the export itself. It finishes without RESULT_OK, and the tokens
        // appear without any result being handed to the main screen.
        assertNotEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        idle();

        List<Token> tokens = storedTokens();
        assertEquals(2, tokens.size());
        Token github = byIssuer(tokens, "GitHub");
        assertEquals("alice@example.com", github.getLabel());
        assertEquals(TokenType.TOTP, github.getType());
        assertEquals("JBFHX9CSUMMI2IFV", github.getSecret());
        assertEquals(6, github.getDigits());
        // The name "Example:bob" with an empty issuer field splits into issuer "Example" and label
        // "bob".
        Token example = byIssuer(tokens, "Example");
        assertEquals("bob", example.getLabel());
        assertEquals(TokenType.HOTP, example.getType());
        // This is the Base32 form of the ASCII digits 1234567890 written twice.
        assertEquals("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", example.getSecret());
        assertEquals(8, example.getDigits());
        assertEquals("SHA256", example.getAlgorithm().toUpperCase(Locale.US));
    }

    @Test
    public void aBrokenExportAddsNothing() {
        AuthenticatorMainScreen main = startMain();
        String whole = twoAccountExport();
        byte[] payload = Base64.decode(Uri.parse(whole).getQueryParameter("data"), Base64.DEFAULT);
        // 30 bytes stop inside the first account's name. The outer key and length take 2 bytes and
        // the secret field 12, leaving 16 of the name's 19 bytes.
        byte[] cut = Arrays.copyOf(payload, 30);
        // A cut payload and a URI with no data are both refused. The scanner stays open, nothing
        // is posted and no toast appears.
        for (String text : new String[]{
                "otpauth-migration://offline?data=" + Uri.encode(Base64.encodeToString(cut, Base64.NO_WRAP)),
                "otpauth-migration://offline"}) {
            TokenQrScanActivity scan = start(TokenQrScanActivity.class);
            scan.handleQrResult(scanned(text));
            assertFalse(scan.isFinishing());
        }
        idle();
        assertTrue(recorder.uris.isEmpty());
        assertTrue(storedTokens().isEmpty());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void galleryExportIsImportedOnceAndLaterPicturesStillAdd() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The first argument is newest, so position 0 is the export and position 1 is the carol
        // token.
        putPictures(qrPng(twoAccountExport()), qrPng(GITHUB_URI.replace("alice", "carol")));
        AuthenticatorMainScreen main = startMain();

        pickFromGallery(main, 0);
        assertEquals(2, storedTokens().size());
        // The export's own text is not posted again, so no invalid-token toast follows.
        assertEquals(2, recorder.uris.size());
        assertEquals(app.getString(R.string.token_added), ShadowToast.getTextOfLatestToast());

        pickFromGallery(main, 1);
        // A later single-token picture still adds its token, making three in all.
        assertEquals(3, storedTokens().size());
    }
}
