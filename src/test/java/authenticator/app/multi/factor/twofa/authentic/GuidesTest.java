/*
 * Exercises the FAQ list, the FAQ answer screen, the service list and the per-service guide
 * against a local GuideServer that serves stubs/guideserver/guides.txt. setUp starts the server on
 * a free port and replaces ApiClient.retrofit with a client aimed at it, so the screens' list
 * requests go to that server. List tests wait until the RecyclerView has an adapter, then read
 * text and visibility from the row views. Offline tests make the active network report
 * DISCONNECTED, and the unreachable-server test stops the server before any screen starts.
 */
package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import authenticator.app.multi.factor.twofa.authentic.activity.GuideScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.HowToUseDetailScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.HowToUseScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SocialGuideScreen;
import authenticator.app.multi.factor.twofa.authentic.retrofit.ApiClient;
import com.squareup.picasso.PicassoProvider;
import guideserver.GuideServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Issue 13: the FAQ screens, the 2FA guide list and the step-by-step guide, against the guide
 * server replacement (stubs/guideserver) on 127.0.0.1.
 */
public class GuidesTest extends AppTestBase {

    /**
     * Set to null when anUnreachableServerGivesAnErrorToast stops it early, which is why tearDown
     * checks for null before stopping.
     */
    private GuideServer server;

    @Before
    public void setUp() throws Exception {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Port 0 leaves the port choice to the server. The row names, counts and steps the
        // assertions expect all come from this text file.
        server = GuideServer.start(0, new File("stubs/guideserver/guides.txt"));
        pointAppAt(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The seam the code has: ApiClient.retrofit. Callbacks go to the main looper, as Retrofit does
     * on a device.
     */
    private static void pointAppAt(String baseUrl) {
        Handler main = new Handler(Looper.getMainLooper());
        // The field is static, so this client stays in place until the next setUp assigns a new
        // one. The Gson converter turns response bodies into model objects.
        ApiClient.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private void goOffline() {
        // Makes a disconnected Wi-Fi network the active one. The screens are then expected to
        // toast instead of loading.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    private static RecyclerView socialList(Activity activity) {
        return activity.findViewById(R.id.rvSocialList);
    }

    /**
     * Some tests call this and discard the result, only so the rows have been fetched before they
     * read child views by index.
     */
    private static List<String> headings(RecyclerView rv) {
        List<String> list = new ArrayList<>();
        for (View row : rows(rv)) {
            list.add(text(row, R.id.HeadingTxt));
        }
        return list;
    }

    /**
     * The adapter stays null until the list has loaded, and also when offline. Tests start from
     * here to work with the server's rows.
     */
    private SocialGuideScreen loadedSocialScreen() {
        SocialGuideScreen activity = start(SocialGuideScreen.class);
        waitFor(() -> socialList(activity).getAdapter() != null);
        return activity;
    }

    private Intent detailIntent(String key) {
        // The answer screen picks the section to show from the "QUE_KEY" extra.
        return new Intent(app, HowToUseDetailScreen.class).putExtra("QUE_KEY", key);
    }

    @Test
    public void fromTheLauncherTheMainScreensGuideButtonOpensTheServiceList() throws Exception {
        Activity mainScreen = launchMain();
        SocialGuideScreen social = open(mainScreen, R.id.btn2FAGuide, SocialGuideScreen.class);
        waitFor(() -> socialList(social).getAdapter() != null);
        // Five rows is the number of services in the guide file.
        assertEquals(5, socialList(social).getAdapter().getItemCount());
    }

    @Test
    public void faqRowThreeOpensItsAnswer() {
        HowToUseScreen faq = start(HowToUseScreen.class);
        Activity detail = open(faq, R.id.que3_rl, HowToUseDetailScreen.class);
        assertEquals(View.VISIBLE, visibility(detail, R.id.que3_ll));
        for (int id : new int[]{R.id.que1_ll, R.id.que2_ll, R.id.que4_ll, R.id.que5_ll, R.id.que6_ll}) {
            assertEquals(View.GONE, detail.findViewById(id).getVisibility());
        }
    }

    @Test
    public void eachKeyShowsOnlyItsAnswerAndAnUnknownKeyShowsNone() {
        int[] sections = {R.id.que1_ll, R.id.que2_ll, R.id.que3_ll, R.id.que4_ll, R.id.que5_ll, R.id.que6_ll};
        // Runs one step past the last section to also try "QUE_7", an unknown key, for which every
        // section must be GONE. For example, q = 2 gives "QUE_3", and only the third section may
        // be visible.
        for (int q = 0; q <= sections.length; q++) {
            String key = q < sections.length ? "QUE_" + (q + 1) : "QUE_7";
            Activity detail = start(HowToUseDetailScreen.class, detailIntent(key));
            for (int i = 0; i < sections.length; i++) {
                assertEquals(key + " section " + (i + 1), i == q ? View.VISIBLE : View.GONE,
                        detail.findViewById(sections[i]).getVisibility());
            }
        }
    }

    @Test
    public void contactFiresTheMailIntent() {
        HowToUseScreen faq = start(HowToUseScreen.class);
        faq.findViewById(R.id.contact_us_txt).performClick();
        // The FAQ screen wraps the mail in a chooser. The send intent inside it targets package
        // com.google.android.gm and uses the app name as the subject.
        Intent chooser = shadowOf(faq).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(faq.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("com.google.android.gm", mail.getPackage());
    }

    @Test
    public void answerScreenMailsAndOpensTheGuideList() {
        Activity detail = start(HowToUseDetailScreen.class, detailIntent("QUE_2"));
        detail.findViewById(R.id.contact).performClick();
        Intent mail = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        detail.findViewById(R.id.que_guide_tv).performClick();
        nextStarted(detail, SocialGuideScreen.class);
    }

    @Test
    public void serviceListShowsTheServersRows() throws Exception {
        SocialGuideScreen activity = loadedSocialScreen();
        RecyclerView rv = socialList(activity);
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals(List.of("Amazon", "Dropbox", "GitHub", "Google", "Microsoft"), headings(rv));
        assertEquals("github.com", text(rv.getChildAt(2), R.id.WebSiteTxt));
        // The loading dialog must be dismissed once the rows have arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchingNarrowsTheRows() throws Exception {
        SocialGuideScreen activity = loadedSocialScreen();
        EditText search = activity.findViewById(R.id.searchEditText);
        // Matching ignores case and finds the text anywhere in the heading. "GO" keeps one row,
        // "o" keeps four, empty text restores all five and "zzz" leaves none.
        search.setText("GO");
        assertEquals(List.of("Google"), headings(socialList(activity)));
        search.setText("o");
        assertEquals(List.of("Amazon", "Dropbox", "Google", "Microsoft"), headings(socialList(activity)));
        search.setText("");
        assertEquals(5, headings(socialList(activity)).size());
        search.setText("zzz");
        assertEquals(0, headings(socialList(activity)).size());
    }

    @Test
    public void aRowWithoutLogoHidesOnlyItsOwnLogo() throws Exception {
        SocialGuideScreen activity = loadedSocialScreen();
        RecyclerView rv = socialList(activity);
        EditText search = activity.findViewById(R.id.searchEditText);
        // Filtering down to the row without a logo binds that row into the first holder.
        search.setText("drop");
        assertEquals(List.of("Dropbox"), headings(rv));
        assertEquals(View.GONE, visibility(rv.getChildAt(0), R.id.LogoImg));
        // The holder that showed Dropbox is reused for a row that has a logo.
        search.setText("");
        // Clearing the filter rebinds the rows. Every row except the one without a logo must show
        // its logo, so a GONE left on a reused holder fails this check.
        headings(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            String heading = text(rv.getChildAt(i), R.id.HeadingTxt);
            int expected = heading.equals("Dropbox") ? View.GONE : View.VISIBLE;
            assertEquals(heading, expected, visibility(rv.getChildAt(i), R.id.LogoImg));
        }
    }

    @Test
    public void aRowOpensItsGuideWithItsSteps() throws Exception {
        SocialGuideScreen activity = loadedSocialScreen();
        RecyclerView rv = socialList(activity);
        headings(rv);
        // Clicking the fourth row's layout must start GuideScreen with that row's heading passed
        // as the "heading" extra.
        rv.getChildAt(3).findViewById(R.id.mainRelLayout).performClick();
        Intent next = nextStarted(activity, GuideScreen.class);
        assertEquals("Google", next.getStringExtra("heading"));

        // The captured intent starts the guide screen, which loads that service's steps from the
        // server.
        GuideScreen guide = start(GuideScreen.class, next);
        assertEquals("Google", text(guide, R.id.txtToolbar));
        RecyclerView steps = guide.findViewById(R.id.rvGuideList);
        waitFor(() -> steps.getAdapter() != null);
        assertEquals(3, steps.getAdapter().getItemCount());
        // The step details are read from child views, so the list is laid out first.
        layOut(steps);
        View first = steps.getChildAt(0);
        assertEquals("1", text(first, R.id.txtGuideNumber));
        assertEquals("Open your Google Account", text(first, R.id.txtGuideHeader));
        assertEquals("Go to myaccount.google.com and choose Security.", text(first, R.id.txtGuideDesc));
        assertEquals(View.VISIBLE, visibility(first, R.id.linGuide));
        // Step 2 has no image in the data file.
        assertEquals("2", text(steps.getChildAt(1), R.id.txtGuideNumber));
        assertEquals(View.GONE, visibility(steps.getChildAt(1), R.id.linGuide));

        // Tapping a step image opens it full screen; the close button shuts it.
        first.findViewById(R.id.imgAuthGuide).performClick();
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertNotNull(full.findViewById(R.id.photoView));
        full.findViewById(R.id.imgClose).performClick();
        assertFalse(full.isShowing());
    }

    @Test
    public void aStepWithoutTitleLeavesTheOtherStepsTheirTitles() throws Exception {
        GuideScreen guide = start(GuideScreen.class, new Intent(app, GuideScreen.class).putExtra("heading", "Dropbox"));
        RecyclerView steps = guide.findViewById(R.id.rvGuideList);
        waitFor(() -> steps.getAdapter() != null);
        // As in a longer list, rows scrolled off go back to the pool and are reused.
        steps.setItemViewCacheSize(0);
        // With no view cache, scrolling far down and back forces the holders to be rebound. The
        // third step has no title, and the first step must get its title back after reuse.
        steps.scrollBy(0, 5000);
        idle();
        assertEquals(View.GONE, visibility(steps.getChildAt(2), R.id.txtGuideHeader));
        steps.scrollBy(0, -5000);
        idle();
        assertEquals(View.VISIBLE, visibility(steps.getChildAt(0), R.id.txtGuideHeader));
    }

    @Test
    public void withNoConnectionTheScreensToastInsteadOfLoading() {
        goOffline();
        SocialGuideScreen social = start(SocialGuideScreen.class);
        // Offline, each screen toasts and sets no adapter, and the service list's loading dialog
        // is not left showing.
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(socialList(social).getAdapter());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Cleared so the next check sees only the guide screen's toast.
        ShadowToast.reset();
        Intent intent = new Intent(app, GuideScreen.class).putExtra("heading", "Google");
        GuideScreen guide = start(GuideScreen.class, intent);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) guide.findViewById(R.id.rvGuideList)).getAdapter());
    }

    @Test
    public void anUnreachableServerGivesAnErrorToast() throws Exception {
        // With the server stopped, both screens' requests fail. The failure is reported after the
        // screen starts, so the toast is polled for.
        server.stop();
        server = null;
        start(SocialGuideScreen.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        Intent intent = new Intent(app, GuideScreen.class).putExtra("heading", "Google");
        start(GuideScreen.class, intent);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
