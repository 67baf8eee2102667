package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.GuideScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.HowToUseDetailScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.HowToUseScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SocialGuideScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.retrofit.ApiClient;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;
import com.squareup.picasso.PicassoProvider;
import guideserver.GuideServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Issue 13: the FAQ screens, the 2FA guide list and the step-by-step guide, against the guide
 * server replacement (stubs/guideserver) on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    private GuideServer server;

    @Before
    public void setUp() throws Exception {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = GuideServer.start(0, new File("stubs/guideserver/guides.txt"));
        pointAppAt(server.getBaseUrl());
        SplashScreen.isActivityStarted = false;
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        ApiClient.retrofit = null;
        SplashScreen.isActivityStarted = false;
    }

    /**
     * The seam the code has: ApiClient.retrofit. Callbacks go to the main looper, as Retrofit does
     * on a device.
     */
    private static void pointAppAt(String baseUrl) {
        Handler main = new Handler(Looper.getMainLooper());
        ApiClient.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    private static RecyclerView socialList(Activity activity) {
        return activity.findViewById(R.id.rvSocialList);
    }

    private static List<String> headings(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            list.add(((TextView) rv.getChildAt(i).findViewById(R.id.HeadingTxt)).getText().toString());
        }
        return list;
    }

    private SocialGuideScreen loadedSocialScreen() throws InterruptedException {
        SocialGuideScreen activity = Robolectric.buildActivity(SocialGuideScreen.class).setup().get();
        waitFor(() -> socialList(activity).getAdapter() != null);
        return activity;
    }

    private static Intent detailIntent(String key) {
        return new Intent(RuntimeEnvironment.getApplication(), HowToUseDetailScreen.class).putExtra("QUE_KEY", key);
    }

    @Test
    public void fromTheLauncherTheMainScreensGuideButtonOpensTheServiceList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.setFirstTimeIntro(context, false);
        SharedPreferencesHelper.setFirstTime(context, false);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(AuthenticatorMainScreen.class.getName(), main.getComponent().getClassName());

        Activity mainScreen = Robolectric.buildActivity(AuthenticatorMainScreen.class, main).setup().get();
        mainScreen.findViewById(R.id.btn2FAGuide).performClick();
        Intent guides = shadowOf(mainScreen).getNextStartedActivity();
        assertEquals(SocialGuideScreen.class.getName(), guides.getComponent().getClassName());

        SocialGuideScreen social = Robolectric.buildActivity(SocialGuideScreen.class, guides).setup().get();
        waitFor(() -> socialList(social).getAdapter() != null);
        assertEquals(5, socialList(social).getAdapter().getItemCount());
    }

    @Test
    public void faqRowThreeOpensItsAnswer() {
        HowToUseScreen faq = Robolectric.buildActivity(HowToUseScreen.class).setup().get();
        faq.findViewById(R.id.que3_rl).performClick();
        Intent next = shadowOf(faq).getNextStartedActivity();
        assertEquals(HowToUseDetailScreen.class.getName(), next.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(HowToUseDetailScreen.class, next).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.que3_ll).getVisibility());
        for (int id : new int[]{R.id.que1_ll, R.id.que2_ll, R.id.que4_ll, R.id.que5_ll, R.id.que6_ll}) {
            assertEquals(View.GONE, detail.findViewById(id).getVisibility());
        }
    }

    @Test
    public void eachKeyShowsOnlyItsAnswerAndAnUnknownKeyShowsNone() {
        int[] sections = {R.id.que1_ll, R.id.que2_ll, R.id.que3_ll, R.id.que4_ll, R.id.que5_ll, R.id.que6_ll};
        for (int q = 0; q <= sections.length; q++) {
            String key = q < sections.length ? "QUE_" + (q + 1) : "QUE_7";
            Activity detail = Robolectric.buildActivity(HowToUseDetailScreen.class, detailIntent(key)).setup().get();
            for (int i = 0; i < sections.length; i++) {
                assertEquals(key + " section " + (i + 1), i == q ? View.VISIBLE : View.GONE,
                        detail.findViewById(sections[i]).getVisibility());
            }
        }
    }

    @Test
    public void contactFiresTheMailIntent() {
        HowToUseScreen faq = Robolectric.buildActivity(HowToUseScreen.class).setup().get();
        faq.findViewById(R.id.contact_us_txt).performClick();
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
        Activity detail = Robolectric.buildActivity(HowToUseDetailScreen.class, detailIntent("QUE_2")).setup().get();
        detail.findViewById(R.id.contact).performClick();
        Intent mail = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        detail.findViewById(R.id.que_guide_tv).performClick();
        assertEquals(SocialGuideScreen.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceListShowsTheServersRows() throws Exception {
        SocialGuideScreen activity = loadedSocialScreen();
        RecyclerView rv = socialList(activity);
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals(List.of("Amazon", "Dropbox", "GitHub", "Google", "Microsoft"), headings(rv));
        assertEquals("github.com", ((TextView) rv.getChildAt(2).findViewById(R.id.WebSiteTxt)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchingNarrowsTheRows() throws Exception {
        SocialGuideScreen activity = loadedSocialScreen();
        EditText search = activity.findViewById(R.id.searchEditText);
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
        search.setText("drop");
        assertEquals(List.of("Dropbox"), headings(rv));
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.LogoImg).getVisibility());
        // The holder that showed Dropbox is reused for a row that has a logo.
        search.setText("");
        headings(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            String heading = ((TextView) rv.getChildAt(i).findViewById(R.id.HeadingTxt)).getText().toString();
            int expected = heading.equals("Dropbox") ? View.GONE : View.VISIBLE;
            assertEquals(heading, expected, rv.getChildAt(i).findViewById(R.id.LogoImg).getVisibility());
        }
    }

    @Test
    public void aRowOpensItsGuideWithItsSteps() throws Exception {
        SocialGuideScreen activity = loadedSocialScreen();
        RecyclerView rv = socialList(activity);
        headings(rv);
        rv.getChildAt(3).findViewById(R.id.mainRelLayout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("Google", next.getStringExtra("heading"));

        GuideScreen guide = Robolectric.buildActivity(GuideScreen.class, next).setup().get();
        assertEquals("Google", ((TextView) guide.findViewById(R.id.txtToolbar)).getText().toString());
        RecyclerView steps = guide.findViewById(R.id.rvGuideList);
        waitFor(() -> steps.getAdapter() != null);
        assertEquals(3, steps.getAdapter().getItemCount());
        steps.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        steps.layout(0, 0, 480, 4000);
        View first = steps.getChildAt(0);
        assertEquals("1", ((TextView) first.findViewById(R.id.txtGuideNumber)).getText().toString());
        assertEquals("Open your Google Account", ((TextView) first.findViewById(R.id.txtGuideHeader)).getText().toString());
        assertEquals("Go to myaccount.google.com and choose Security.",
                ((TextView) first.findViewById(R.id.txtGuideDesc)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.linGuide).getVisibility());
        // Step 2 has no image in the data file.
        assertEquals("2", ((TextView) steps.getChildAt(1).findViewById(R.id.txtGuideNumber)).getText().toString());
        assertEquals(View.GONE, steps.getChildAt(1).findViewById(R.id.linGuide).getVisibility());

        // Tapping a step image opens it full screen; the close button shuts it.
        first.findViewById(R.id.imgAuthGuide).performClick();
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertNotNull(full.findViewById(R.id.photoView));
        full.findViewById(R.id.imgClose).performClick();
        assertFalse(full.isShowing());
    }

    @Test
    public void withNoConnectionTheScreensToastInsteadOfLoading() {
        goOffline();
        SocialGuideScreen social = Robolectric.buildActivity(SocialGuideScreen.class).setup().get();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(socialList(social).getAdapter());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ShadowToast.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideScreen.class).putExtra("heading", "Google");
        GuideScreen guide = Robolectric.buildActivity(GuideScreen.class, intent).setup().get();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) guide.findViewById(R.id.rvGuideList)).getAdapter());
    }

    @Test
    public void anUnreachableServerGivesAnErrorToast() throws Exception {
        server.stop();
        server = null;
        Robolectric.buildActivity(SocialGuideScreen.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideScreen.class).putExtra("heading", "Google");
        Robolectric.buildActivity(GuideScreen.class, intent).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
