package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.RecentlyDeleteScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.ShowTokenQrCodeScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.databse.TokenGenerateProvider;
import authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

import nl.qbusict.cupboard.CupboardFactory;

/**
 * Issue 6: a token shown as a QR code, and Recently deleted: restore, delete for good, search.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentlyDeleteTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Android creates the app's providers when its process starts; Robolectric on first use.
        Robolectric.setupContentProvider(TokenGenerateProvider.class, TokenGenerateProvider.AUTHORITY);
        reset();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        reset();
    }

    private static void reset() {
        TokenCreateFragment.search_click = false;
        AuthenticatorMainScreen.isGoogleExport = false;
        SplashScreen.isActivityStarted = false;
        SplashScreen.AdsClose = false;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller.get();
    }

    /** Stores tokens through the provider and moves them to Recently deleted, as the main screen does. */
    private void storeDeleted(String... uris) throws Exception {
        ContentValues deleted = new ContentValues();
        deleted.put("delete_token", "1");
        for (String uri : uris) {
            Uri row = CupboardFactory.cupboard().withContext(app).put(TokenGenerateProvider.URI_TOKEN, new Token(uri));
            CupboardFactory.cupboard().withContext(app).update(TokenGenerateProvider.URI_TOKEN, deleted,
                    "_id = ?", String.valueOf(ContentUris.parseId(row)));
        }
    }

    private static List<View> rows(RecentlyDeleteScreen screen) {
        RecyclerView list = screen.findViewById(R.id.tokensListRv);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> shown(RecentlyDeleteScreen screen) {
        List<String> names = new ArrayList<>();
        for (View row : rows(screen)) {
            names.add(MainScreenTest.text(row, R.id.userName) + "/" + MainScreenTest.text(row, R.id.txtUserName));
        }
        return names;
    }

    private static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    // --- jobs ---

    @Test
    public void fromLaunchShowQrGivesACodeThatDecodesToTheTokenUri() throws Exception {
        AuthenticatorMainScreen main = MainScreenTest.launch(app, controllers);
        MainScreenTest.add(MainScreenTest.GITHUB);
        MainScreenTest.waitFor(() -> MainScreenTest.rows(main).size() == 1);
        MainScreenTest.pickMenuItem(MainScreenTest.rows(main).get(0), R.id.action_show_qr);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowTokenQrCodeScreen.class.getName(), next.getComponent().getClassName());
        ShowTokenQrCodeScreen screen = start(ShowTokenQrCodeScreen.class, next);
        String uri = new Token(MainScreenTest.GITHUB).toUri(false).toString();
        assertEquals(uri, decodeQr(screen.findViewById(R.id.iv_qr)));
        assertEquals(uri, ((TextView) screen.findViewById(R.id.UriTxt)).getText().toString());
    }

    @Test
    public void copyOnTheQrScreenPutsTheUriOnTheClipboard() throws Exception {
        Token token = new Token(MainScreenTest.EXAMPLE);
        Intent intent = new Intent(app, ShowTokenQrCodeScreen.class).putExtra("qr_token", token);
        ShowTokenQrCodeScreen screen = start(ShowTokenQrCodeScreen.class, intent);
        screen.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(token.toUri(false).toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aTokenDeletedOnTheMainScreenIsListedUnderSettings() {
        AuthenticatorMainScreen main = start(AuthenticatorMainScreen.class, new Intent(app, AuthenticatorMainScreen.class));
        MainScreenTest.add(MainScreenTest.GITHUB, MainScreenTest.DROPBOX);
        MainScreenTest.waitFor(() -> MainScreenTest.rows(main).size() == 2);
        MainScreenTest.pickMenuItem(MainScreenTest.rows(main).get(1), R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtStillDelete).performClick();

        main.findViewById(R.id.btnSetting).performClick();
        SettingScreen settings = start(SettingScreen.class, shadowOf(main).getNextStartedActivity());
        settings.findViewById(R.id.layout_RecentlyDelete).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(RecentlyDeleteScreen.class.getName(), next.getComponent().getClassName());
        RecentlyDeleteScreen screen = start(RecentlyDeleteScreen.class, next);
        assertEquals(List.of("Dropbox/bob"), shown(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutItem).getVisibility());
    }

    @Test
    public void restoreBringsTheTokenBackToTheMainList() throws Exception {
        storeDeleted(MainScreenTest.GITHUB);
        RecentlyDeleteScreen screen = start(RecentlyDeleteScreen.class, new Intent(app, RecentlyDeleteScreen.class));
        rows(screen).get(0).findViewById(R.id.tokenRefresh).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llRestore).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(rows(screen).isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutNoItem).getVisibility());
        AuthenticatorMainScreen main = start(AuthenticatorMainScreen.class, new Intent(app, AuthenticatorMainScreen.class));
        MainScreenTest.waitFor(() -> MainScreenTest.shown(main).equals(List.of("GitHub")));
    }

    @Test
    public void deleteForGoodRemovesTheRow() throws Exception {
        storeDeleted(MainScreenTest.GITHUB, MainScreenTest.DROPBOX);
        RecentlyDeleteScreen screen = start(RecentlyDeleteScreen.class, new Intent(app, RecentlyDeleteScreen.class));
        rows(screen).get(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Dropbox/bob"), shown(screen));
        List<Token> left = MainScreenTest.stored(app);
        assertEquals(1, left.size());
        assertEquals("Dropbox", left.get(0).getIssuer());
    }

    @Test
    public void searchFiltersByIssuerOrLabel() throws Exception {
        storeDeleted(MainScreenTest.GITHUB, MainScreenTest.DROPBOX, MainScreenTest.EXAMPLE);
        RecentlyDeleteScreen screen = start(RecentlyDeleteScreen.class, new Intent(app, RecentlyDeleteScreen.class));
        EditText search = screen.findViewById(R.id.searchEditText);

        search.setText("drop");
        assertEquals(List.of("Dropbox/bob"), shown(screen));
        search.setText("CAROL");
        assertEquals(List.of("Example/carol"), shown(screen));
        search.setText("nobody");
        assertTrue(rows(screen).isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutNoSearch).getVisibility());
        search.setText("");
        assertEquals(3, rows(screen).size());
    }
}
