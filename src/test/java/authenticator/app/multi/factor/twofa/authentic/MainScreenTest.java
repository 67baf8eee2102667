/*
 * Drives the main token list end to end. Tokens are added through the AppTestBase add helper, and
 * rows are then read for issuer, label, code and countdown. HOTP refresh, edit-and-save, copy,
 * search, reordering, hiding, soft deletion, the lifecycle of the list and the back-press dialog
 * are each exercised. The fixed Base32 keys and the huge period pin codes to known RFC values, so
 * the assertions do not depend on the wall clock. Reordering and hiding are driven by calling the
 * list fragment's ItemTouchHelper callbacks directly, and the storage side is checked through
 * storedTokens or a provider query, usually after waitFor because provider writes and list reloads
 * complete asynchronously.
 */
package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.ManualTokenScreen;
import authenticator.app.multi.factor.twofa.authentic.databse.TokenGenerateProvider;
import authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment;
import static org.robolectric.Shadows.shadowOf;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import authenticator.app.multi.factor.twofa.authentic.event.TokenEvent;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

/**
 * Issue 4: the main screen stores tokens through the provider, lists them with live codes and
 * copies, searches, reorders, hides and deletes them.
 */
public class MainScreenTest extends AppTestBase {

    /** RFC 4226 / RFC 6238 keys "12345678901234567890" (SHA1) and its 32-byte form (SHA256), in Base32. */
    static final String SHA1_KEY = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";
    /**
     * 20 key bytes give 160 bits / 5 = 32 Base32 characters; the 32-byte form gives 256 / 5 =
     * 51.2, rounded up to 52 characters, which is why this string is longer.
     */
    static final String SHA256_KEY = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZA";
    /** A period of 10^9 s puts today's clock (until 2033) in time step 1, the step of RFC 6238's T = 59 s row. */
    static final String GITHUB = "otpauth://totp/GitHub:alice?secret=" + SHA1_KEY + "&issuer=GitHub&digits=8&period=1000000000";
    /**
     * The algorithm parameter pairs this token with the 32-byte key, so its code matches the
     * SHA256 row rather than the SHA1 one.
     */
    static final String DROPBOX = "otpauth://totp/Dropbox:bob?secret=" + SHA256_KEY + "&issuer=Dropbox&algorithm=SHA256&digits=8&period=1000000000";
    /**
     * Starting at counter 0 makes the first shown code the counter-0 value, and one refresh moves
     * it to counter 1.
     */
    static final String EXAMPLE = "otpauth://hotp/Example:carol?secret=" + SHA1_KEY + "&issuer=Example&counter=0";

    /** Lays the token list out and returns its rows. */
    static List<View> rows(AuthenticatorMainScreen main) {
        // Passes the list's RecyclerView to the overload that lays it out and collects the bound
        // rows.
        return rows((RecyclerView) main.findViewById(R.id.tokensList));
    }

    /** The issuer shown on each row, top to bottom. */
    static List<String> shown(AuthenticatorMainScreen main) {
        List<String> names = new ArrayList<>();
        for (View row : rows(main)) {
            // The userName view holds the issuer (for example "GitHub"), while the label is shown
            // separately in txtUserName as "(alice)".
            names.add(text(row, R.id.userName));
        }
        return names;
    }

    /** Picks an item of a row's menu (edit, copy, show QR, delete). */
    static void pickMenuItem(View row, int itemId) {
        // The more-details button opens a PopupWindow; the latest popup is taken from the
        // application shadow because the window is not part of the row's view tree.
        row.findViewById(R.id.tokenMoreDetails).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        NavigationView menu = popup.getContentView().findViewById(R.id.navigation_view);
        // performIdentifierAction returns true only when the item exists and was handled; the
        // popup must close afterwards, so a menu action never leaves it open.
        assertTrue(menu.getMenu().performIdentifierAction(itemId, 0));
        assertFalse(popup.isShowing());
    }

    private AuthenticatorMainScreen startMain() {
        return start(AuthenticatorMainScreen.class);
    }

    private static TokenCreateFragment fragment(AuthenticatorMainScreen main) {
        // The list fragment is the one hosted in frameLayout; the cast fails if another fragment
        // has replaced it there.
        return (TokenCreateFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    // --- jobs ---

    @Test
    public void fromLaunchTheListShowsRfcCodesAndTheCountdown() {
        AuthenticatorMainScreen main = launchMain();
        // The Slack URI sets no digits or period, so it takes the 30 s, 6-digit defaults that the
        // countdown check relies on.
        add(GITHUB, DROPBOX, EXAMPLE, "otpauth://totp/Slack:dave?secret=JBFHX9CSUMMI2IFV&issuer=Slack");
        // Inserts go through the provider and the list reloads later, so the test polls until all
        // four rows exist.
        waitFor(() -> rows(main).size() == 4);
        List<View> rows = rows(main);

        assertEquals("GitHub", text(rows.get(0), R.id.userName));
        assertEquals("(alice)", text(rows.get(0), R.id.txtUserName));
        // RFC 6238, T = 59 s: SHA1 and SHA256, 8 digits; RFC 4226, counter 0: 6 digits.
        assertEquals("94287082", text(rows.get(0), R.id.tokenCode));
        assertEquals("46119246", text(rows.get(1), R.id.tokenCode));
        assertEquals("755224", text(rows.get(2), R.id.tokenCode));
        // HOTP rows show a refresh button, since their code changes only when the counter moves.
        assertEquals(View.VISIBLE, visibility(rows.get(2), R.id.tokenRefresh));

        // A 30 s token counts down the seconds left in its period.
        idle(200);
        int left = Integer.parseInt(text(rows.get(3), R.id.tvCounter));
        // Any wall clock leaves between 1 and 30 seconds in a 30 s period; the parsed value is the
        // failure message, so a bad reading is visible.
        assertTrue(String.valueOf(left), left >= 1 && left <= 30);
        assertEquals(View.VISIBLE, visibility(rows.get(3), R.id.circleProgressView));
        assertEquals(View.VISIBLE, visibility(main, R.id.imgSearch));
    }

    @Test
    public void hotpRefreshShowsTheNextCodeAndKeepsTheCounter() {
        AuthenticatorMainScreen main = startMain();
        add(EXAMPLE);
        waitFor(() -> rows(main).size() == 1);
        View row = rows(main).get(0);
        // One refresh moves the counter from 0 to 1; the row updates at once, while the stored
        // code is written later, hence the polling.
        row.findViewById(R.id.tokenRefresh).performClick();
        // RFC 4226, counter 1.
        assertEquals("287082", text(row, R.id.tokenCode));
        waitFor(() -> "287082".equals(storedTokens().get(0).getCode()));
    }

    @Test
    public void editingATokenAndSavingKeepsItsDigitsPeriodAndCounter() {
        AuthenticatorMainScreen main = startMain();
        add(GITHUB, EXAMPLE.replace("counter=0", "counter=5"));
        waitFor(() -> rows(main).size() == 2);
        // Each pass re-reads the rows because saving the edit can rebind the list; position 0 is
        // GitHub and position 1 is the HOTP token at counter 5.
        for (int position = 0; position < 2; position++) {
            pickMenuItem(rows(main).get(position), R.id.action_edit);
            ManualTokenScreen edit = follow(main, ManualTokenScreen.class);
            edit.findViewById(R.id.saveTokenButton).performClick();
            // A successful save finishes the edit screen; the stored codes below show that saving
            // an unchanged form keeps 8 digits, the long period and counter 5.
            assertTrue(edit.isFinishing());
        }
        // RFC 6238, T = 59 s, 8 digits; RFC 4226, counter 5.
        assertEquals("94287082", storedTokens().get(0).getCode());
        assertEquals("254676", storedTokens().get(1).getCode());
    }

    @Test
    public void copyPutsTheCodeOnTheClipboard() {
        AuthenticatorMainScreen main = startMain();
        add(GITHUB);
        waitFor(() -> rows(main).size() == 1);
        rows(main).get(0).findViewById(R.id.tokenCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The full 8-digit code goes to the clipboard as plain text in the first clip item.
        assertEquals("94287082", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFiltersByIssuerAndLabel() {
        AuthenticatorMainScreen main = startMain();
        add(GITHUB, DROPBOX, EXAMPLE);
        waitFor(() -> rows(main).size() == 3);
        main.findViewById(R.id.imgSearch).performClick();
        SearchView search = main.findViewById(R.id.search_view);

        // "git" matches the GitHub issuer and "BOB" matches Dropbox through its label bob, so the
        // search is case-insensitive and looks at both issuer and label.
        search.setQuery("git", false);
        waitFor(() -> shown(main).equals(List.of("GitHub")));
        search.setQuery("BOB", false);
        waitFor(() -> shown(main).equals(List.of("Dropbox")));
        search.setQuery("nothing", false);
        // With no match the list is empty, and the no-results layout must be shown instead.
        waitFor(() -> rows(main).isEmpty());
        assertEquals(View.VISIBLE, visibility(main, R.id.layoutNoSearch));

        // Closing the search clears the filter and brings back all three rows.
        main.findViewById(R.id.imgClose).performClick();
        waitFor(() -> rows(main).size() == 3);
        // The list's own search view filters as well.
        ((SearchView) fragment(main).requireView().findViewById(R.id.search_view)).setQuery("git", false);
        waitFor(() -> shown(main).equals(List.of("GitHub")));
    }

    @Test
    public void reorderKeepsTheNewOrderAfterReload() {
        AuthenticatorMainScreen main = startMain();
        add(GITHUB, DROPBOX, EXAMPLE);
        waitFor(() -> rows(main).size() == 3);
        // The drag as ItemTouchHelper reports it: step by step, then once from start to drop.
        TokenCreateFragment list = fragment(main);
        // Two single steps carry GitHub from position 0 to 2, giving Dropbox, Example, GitHub;
        // onItemMoveComplete(0, 2) reports the whole drag at once, as the drop does.
        list.onItemMove(0, 1);
        list.onItemMove(1, 2);
        list.onItemMoveComplete(0, 2);

        // A freshly started screen reads the order back from storage, so this proves the new order
        // was persisted rather than only shown.
        AuthenticatorMainScreen reopened = startMain();
        waitFor(() -> shown(reopened).equals(List.of("Dropbox", "Example", "GitHub")));
    }

    @Test
    public void hidingATokenTakesItOffTheList() {
        AuthenticatorMainScreen main = startMain();
        add(GITHUB, DROPBOX);
        waitFor(() -> rows(main).size() == 2);
        // A swipe reaches the fragment as a dismiss of the row.
        fragment(main).onItemDismiss(0);
        waitFor(() -> shown(main).equals(List.of("Dropbox")));
        assertTrue(storedTokens().get(0).isHidden());
        assertEquals(2, storedTokens().size());
        // A list made for the hidden view shows the hidden token too.
        TokenCreateFragment hiddenView = TokenCreateFragment.createInstance(true);
        main.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, hiddenView).commitNow();
        waitFor(() -> rows((RecyclerView) hiddenView.requireView().findViewById(R.id.tokensList)).size() == 2);
    }

    @Test
    public void deleteMovesTheTokenToRecentlyDeleted() {
        AuthenticatorMainScreen main = startMain();
        add(GITHUB, DROPBOX);
        waitFor(() -> rows(main).size() == 2);
        // Row 0 is GitHub (label alice); deleting it asks for confirmation first, and
        // txtStillDelete confirms and closes the warning.
        pickMenuItem(rows(main).get(0), R.id.action_delete);
        Dialog warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.txtStillDelete).performClick();
        assertFalse(warning.isShowing());

        waitFor(() -> shown(main).equals(List.of("Dropbox")));
        // The row is still in the provider with delete_token = 1, so deletion is a soft move to
        // recently deleted, not a row removal.
        Cursor row = app.getContentResolver().query(TokenGenerateProvider.URI_TOKEN, null, "label = ?", new String[]{"alice"}, null);
        assertTrue(row.moveToFirst());
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow("delete_token")));
        row.close();
    }

    @Test
    public void aResumedListHasOneDragHelperAndAClosedOneStopsTicking() {
        ActivityController<AuthenticatorMainScreen> controller = build(AuthenticatorMainScreen.class);
        add(GITHUB);
        waitFor(() -> rows(controller.get()).size() == 1);
        // Two pause/resume cycles must still leave one item decoration; ItemTouchHelper is itself
        // an ItemDecoration, so a count of 1 shows the drag helper is attached only once.
        controller.pause().resume().pause().resume();
        RecyclerView list = controller.get().findViewById(R.id.tokensList);
        assertEquals(1, list.getItemDecorationCount());

        TextView code = rows(controller.get()).get(0).findViewById(R.id.tokenCode);
        // Closed here instead of at tearDown.
        controllers.remove(controller);
        controller.pause().stop().destroy();
        // The code is blanked after destroy; if the per-second update were still scheduled, idle
        // would rewrite it and the empty-text check would fail.
        code.setText("");
        idle();
        assertEquals("", code.getText().toString());
    }

    @Test
    public void backShowsTheExitDialog() {
        AuthenticatorMainScreen main = startMain();
        // Back goes through the OnBackPressedDispatcher, which the screen answers with its exit
        // dialog instead of finishing.
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertNotNull(exit.findViewById(R.id.yesBtn));
        // Choosing no only dismisses the dialog; the activity must not start finishing.
        exit.findViewById(R.id.noBtn).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    // --- rules and error paths ---

    @Test
    public void aDuplicateIsRefusedAndAMalformedUriToasts() {
        AuthenticatorMainScreen main = startMain();
        add(GITHUB);
        waitFor(() -> rows(main).size() == 1);
        // The same account with another icon is still the same account.
        add(GITHUB + "&icon=icons/github.svg");
        assertEquals(app.getString(R.string.toast_duplicate), ShadowToast.getTextOfLatestToast());
        // An https URI is not an otpauth URI even though it has a secret, so it is rejected as
        // invalid and nothing is stored.
        add("https://example.com/?secret=" + SHA1_KEY);
        assertEquals(app.getString(R.string.invalid_token), ShadowToast.getTextOfLatestToast());
        assertEquals(1, storedTokens().size());
    }

    @Test
    public void newTokensLandAfterReorderedOnes() {
        AuthenticatorMainScreen main = startMain();
        add(GITHUB, DROPBOX);
        waitFor(() -> rows(main).size() == 2);
        // Moving Dropbox from 1 to 0 gives Dropbox, GitHub; the token added next must land after
        // both, not ahead of the reordered ones.
        fragment(main).onItemMove(1, 0);
        fragment(main).onItemMoveComplete(1, 0);
        add(EXAMPLE);
        waitFor(() -> shown(main).equals(List.of("Dropbox", "GitHub", "Example")));
    }

    @Test
    public void anEditKeepsOrderAndHiddenFlagAndMayChangeOnlyTheIcon() {
        AuthenticatorMainScreen main = startMain();
        add(GITHUB, DROPBOX);
        waitFor(() -> rows(main).size() == 2);
        // Hides Dropbox, the token at position 1.
        fragment(main).onItemDismiss(1);
        waitFor(() -> rows(main).size() == 1);
        // storedTokens keeps storage order, so index 1 is still the hidden Dropbox token.
        Token dropbox = storedTokens().get(1);

        // An edit reaches the app as a TokenEvent on the bus, carrying the new URI and the
        // existing database id; here it only adds an icon.
        AppController.getBus().post(new TokenEvent(DROPBOX + "&icon=icons/dropbox.svg", dropbox.getDatabaseId()));
        waitFor(() -> "icons/dropbox.svg".equals(storedTokens().get(1).getStrIcon()));
        Token edited = storedTokens().get(1);
        // The same id, sort order 1, the hidden flag and a count of 2 together show that the edit
        // updated the row in place instead of inserting a new one.
        assertEquals(dropbox.getDatabaseId(), edited.getDatabaseId());
        assertEquals(1, edited.getSortOrder());
        assertTrue(edited.isHidden());
        assertEquals(2, storedTokens().size());
        assertEquals(List.of("GitHub"), shown(main));
    }
}
