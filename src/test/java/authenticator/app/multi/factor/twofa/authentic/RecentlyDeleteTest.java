/*
 * Robolectric tests for showing a token as a QR code and for the Recently deleted screen. Tokens
 * reach that screen either through the main screen's delete menu or through storeDeleted, which
 * stores them and then sets delete_token with a single provider update. The screen's rows are read
 * as issuer/label pairs, and restore, permanent delete and search are checked against both the
 * rows shown and the tokens left in storage.
 */
package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.RecentlyDeleteScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.ShowTokenQrCodeScreen;
import authenticator.app.multi.factor.twofa.authentic.databse.TokenGenerateProvider;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

/**
 * Issue 6: a token shown as a QR code, and Recently deleted: restore, delete for good, search.
 */
public class RecentlyDeleteTest extends AppTestBase {

    /** Stores tokens through the provider and moves them to Recently deleted, as the main screen does. */
    private void storeDeleted(String... uris) throws Exception {
        // The update passes no selection and no arguments, and every caller passes only tokens it
        // wants in Recently deleted, so setting the flag on them all together suits each test.
        store(uris);
        ContentValues deleted = new ContentValues();
        deleted.put("delete_token", "1");
        app.getContentResolver().update(TokenGenerateProvider.URI_TOKEN, deleted, null, null);
    }

    private static List<View> rows(RecentlyDeleteScreen screen) {
        // Reads the rows currently bound in tokensListRv, so it reflects filtering and removals at
        // the moment it is called.
        return rows((RecyclerView) screen.findViewById(R.id.tokensListRv));
    }

    private static List<String> shown(RecentlyDeleteScreen screen) {
        List<String> names = new ArrayList<>();
        for (View row : rows(screen)) {
            // Joins the two texts with "/", for example "Dropbox/bob".
            names.add(text(row, R.id.userName) + "/" + text(row, R.id.txtUserName));
        }
        return names;
    }

    // --- jobs ---

    @Test
    public void fromLaunchShowQrGivesACodeThatDecodesToTheTokenUri() throws Exception {
        AuthenticatorMainScreen main = launchMain();
        add(MainScreenTest.GITHUB);
        // The menu is opened only after the main list shows the new row.
        waitFor(() -> MainScreenTest.rows(main).size() == 1);
        MainScreenTest.pickMenuItem(MainScreenTest.rows(main).get(0), R.id.action_show_qr);

        ShowTokenQrCodeScreen screen = follow(main, ShowTokenQrCodeScreen.class);
        // The expected URI comes from toUri(false); both the decoded QR image and the text shown
        // under it must equal it.
        String uri = new Token(MainScreenTest.GITHUB).toUri(false).toString();
        assertEquals(uri, decodeQr(((BitmapDrawable) screen.<ImageView>findViewById(R.id.iv_qr).getDrawable()).getBitmap()));
        assertEquals(uri, text(screen, R.id.UriTxt));
    }

    @Test
    public void copyOnTheQrScreenPutsTheUriOnTheClipboard() throws Exception {
        Token token = new Token(MainScreenTest.EXAMPLE);
        // The token travels in the "qr_token" extra, so the screen is started directly without
        // going through the main screen.
        Intent intent = new Intent(app, ShowTokenQrCodeScreen.class).putExtra("qr_token", token);
        ShowTokenQrCodeScreen screen = start(ShowTokenQrCodeScreen.class, intent);
        screen.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(token.toUri(false).toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aTokenDeletedOnTheMainScreenIsListedUnderSettings() {
        AuthenticatorMainScreen main = start(AuthenticatorMainScreen.class);
        add(MainScreenTest.GITHUB, MainScreenTest.DROPBOX);
        waitFor(() -> MainScreenTest.rows(main).size() == 2);
        // Deletes the second row and confirms with txtStillDelete; only Dropbox then appears under
        // Recently deleted.
        MainScreenTest.pickMenuItem(MainScreenTest.rows(main).get(1), R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtStillDelete).performClick();

        SettingScreen settings = open(main, R.id.btnSetting, SettingScreen.class);
        RecentlyDeleteScreen screen = open(settings, R.id.layout_RecentlyDelete, RecentlyDeleteScreen.class);
        assertEquals(List.of("Dropbox/bob"), shown(screen));
        assertEquals(View.VISIBLE, visibility(screen, R.id.layoutItem));
    }

    @Test
    public void restoreBringsTheTokenBackToTheMainList() throws Exception {
        storeDeleted(MainScreenTest.GITHUB);
        RecentlyDeleteScreen screen = start(RecentlyDeleteScreen.class);
        rows(screen).get(0).findViewById(R.id.tokenRefresh).performClick();
        // The restore dialog is opened from the row's tokenRefresh button. Afterwards the list is
        // empty, the no-item view shows, and the main screen lists GitHub again.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llRestore));

        assertTrue(rows(screen).isEmpty());
        assertEquals(View.VISIBLE, visibility(screen, R.id.layoutNoItem));
        AuthenticatorMainScreen main = start(AuthenticatorMainScreen.class);
        waitFor(() -> MainScreenTest.shown(main).equals(List.of("GitHub")));
    }

    @Test
    public void deleteForGoodRemovesTheRow() throws Exception {
        storeDeleted(MainScreenTest.GITHUB, MainScreenTest.DROPBOX);
        RecentlyDeleteScreen screen = start(RecentlyDeleteScreen.class);
        // Long click leads to permanent delete. storedTokens confirms the GitHub token is gone
        // from storage and not just hidden from the list.
        rows(screen).get(0).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llDelete));

        assertEquals(List.of("Dropbox/bob"), shown(screen));
        List<Token> left = storedTokens();
        assertEquals(1, left.size());
        assertEquals("Dropbox", left.get(0).getIssuer());
    }

    @Test
    public void searchFiltersByIssuerOrLabel() throws Exception {
        storeDeleted(MainScreenTest.GITHUB, MainScreenTest.DROPBOX, MainScreenTest.EXAMPLE);
        RecentlyDeleteScreen screen = start(RecentlyDeleteScreen.class);
        EditText search = screen.findViewById(R.id.searchEditText);

        // Matching ignores case and covers both fields: "drop" matches the issuer Dropbox, and
        // "CAROL" matches the label carol.
        search.setText("drop");
        assertEquals(List.of("Dropbox/bob"), shown(screen));
        search.setText("CAROL");
        assertEquals(List.of("Example/carol"), shown(screen));
        search.setText("nobody");
        assertTrue(rows(screen).isEmpty());
        assertEquals(View.VISIBLE, visibility(screen, R.id.layoutNoSearch));
        // Clearing the text shows all three deleted tokens again.
        search.setText("");
        assertEquals(3, rows(screen).size());
    }
}
