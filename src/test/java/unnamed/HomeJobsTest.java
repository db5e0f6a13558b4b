/*
 * Drives the home screen through MainActivity under Robolectric, covering what a user does there.
 * That means entering or pasting a link, starting a download, using shortcuts and help screens,
 * and producing ads, analytics events and crash logs. setUp starts a local hosts server in a
 * temporary folder, publishes its URL through a system property, and clears recorded events and
 * logs so each test counts only its own. home builds a fresh activity and drains the main looper
 * before returning its fragment. Results from background work are awaited with waitFor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import server.HostsServer;
import uet.video.downloader.videodownloader.threads.MainActivity;
import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.ui.fqa.HowToUserActivity;
import uet.video.downloader.videodownloader.threads.ui.fqa.HowToUserVPNActivity;

/** The home screen's jobs as a user runs them from MainActivity: link box, clipboard, shortcuts, help, ads, events. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    Context context;
    /**
     * Started in setUp and stopped in tearDown, after the property pointing at it has been
     * cleared.
     */
    HostsServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The analytics and crash reporter instances are shared across tests, so their records are
        // emptied before each test.
        FirebaseAnalytics.getInstance(context).a.events.clear();
        CrashReporter.getInstance().logs.clear();
        server = HostsServer.start(folder.newFolder("hosts"), 0);
        // The server's URL goes into HostMapper.SETTING, which tearDown clears again.
        System.setProperty(HostMapper.SETTING, server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(HostMapper.SETTING);
        server.stop();
    }

    HomeFragment home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work posted to the main thread so the fragment is fully set up before tests touch
        // its views.
        ShadowLooper.idleMainLooper();
        return activity.homeFragment;
    }

    /**
     * Collects one parameter from each recorded event with the given name, in record order, so
     * tests can compare whole sequences.
     */
    List<String> events(String name, String key) {
        List<String> values = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(context).a.events) {
            if (event.name.equals(name)) values.add(event.params.getString(key));
        }
        return values;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Polls up to 200 times, 50 ms apart, about ten seconds in all. Each round idles the main
     * looper so that results posted from other threads get delivered. It fails if the condition
     * still does not hold at the end.
     */
    void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void linkBoxReportsEmptyAndInvalidLinks() {
        HomeFragment home = home();
        // Whitespace alone counts as empty. A well-formed link from an unsupported site is
        // rejected as invalid instead.
        home.binding.link.setText("  ");
        home.binding.download.performClick();
        assertEquals(context.getString(R.string.link_cannot_be_empty), text(home.binding.message));
        home.binding.link.setText("https://example.com/nothing");
        home.binding.download.performClick();
        assertEquals(context.getString(R.string.link_invalid), text(home.binding.message));
        // Both rejections are logged with their reasons in order, and neither one opens a progress
        // dialog.
        assertEquals(List.of("empty", "invalid_format"), events("download_link_invalid", "reason"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachSupportedLinkShowsTheProgressDialogAndReachesItsDownloader() throws Exception {
        String[][] links = {
                {"https://www.threads.net/@nobody/post/DZzz999", "threads"},
                {"https://www.instagram.com/p/Zz99nobody/", "instagram"},
                {"https://www.pinterest.com/pin/999999/", "pinterest"},
                {"https://www.tiktok.com/@nobody/video/999999", "tiktok"}};
        HomeFragment home = home();
        for (String[] link : links) {
            // Hiding the error card first makes each round wait for its own error, not the one
            // left by the previous link.
            home.binding.errorWrapper.setVisibility(View.GONE);
            home.binding.link.setText(link[0]);
            home.binding.download.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The unknown post is not found by the local server: the error card replaces the dialog.
            waitFor(() -> home.binding.errorWrapper.getVisibility() == View.VISIBLE);
            assertFalse(dialog.isShowing());
        }
        List<String> sources = List.of("threads", "instagram", "pinterest", "tiktok");
        // Each site must log both a submitted and a started event, in the order the links were
        // tried.
        assertEquals(sources, events("download_link_submitted", "source"));
        assertEquals(sources, events("download_started", "source"));
    }

    @Test
    public void nonPremiumDownloadWaitsForItsTimeoutBeforeShowingTheResult() {
        HomeFragment home = home();
        // No downloader takes this link, so only the waiting path runs.
        home.startDownload("https://example.com/1");
        // The message view is looked up through the progress bar library's id, not the app's R.
        TextView message = ShadowDialog.getLatestDialog().findViewById(me.zhanghai.android.materialprogressbar.R.id.message);
        // After four seconds of fake time the dialog text must read still downloading.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(context.getString(R.string.still_downloading), text(message));
        ThreadsPost post = new ThreadsPost();
        post.getUser().setUsername("early");
        // A post that arrives before the timeout is held back, so the result area stays hidden.
        home.showPost(post);
        assertEquals(View.GONE, home.binding.resultWrapper.getVisibility());
        // Running the timeout task by hand releases the held post: the result is filled in and the
        // dialog is dismissed.
        new TimeoutTask(home).run();
        ShadowLooper.idleMainLooper();
        assertEquals("early", text(home.binding.username));
        assertEquals(View.VISIBLE, home.binding.resultWrapper.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void clipboardPasteDetectionAndClear() {
        HomeFragment home = home();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has text around the link, and paste must take out just the URL.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "see https://vm.tiktok.com/ZM123/ now"));
        home.binding.paste.performClick();
        assertEquals("https://vm.tiktok.com/ZM123/", text(home.binding.link));
        assertEquals(View.VISIBLE, home.binding.clearLink.getVisibility());
        assertEquals(context.getString(R.string.found_a_link), text(home.binding.message));
        // Clear empties the box, hides its own button and puts the reminder message back.
        home.binding.clearLink.performClick();
        assertEquals("", text(home.binding.link));
        assertEquals(View.GONE, home.binding.clearLink.getVisibility());
        assertEquals(context.getString(R.string.reminder), text(home.binding.message));
        // Detection on resume runs below Android 10 only.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            clipboard.setPrimaryClip(ClipData.newPlainText("", "https://www.threads.net/@a/post/DAbc123"));
            home.onResume();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertEquals("https://www.threads.net/@a/post/DAbc123", text(home.binding.link));
        // After the link is taken on resume, the clipboard is left holding empty text.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shortcutsOpenThePlatformAppsOrTheirSites() throws Exception {
        HomeFragment home = home();
        View[] shortcuts = {home.binding.instagram, home.binding.pinterest, home.binding.tiktok, home.binding.threads};
        String[] sites = {"https://www.instagram.com/", "https://www.pinterest.com/", "https://www.tiktok.com/", "https://www.threads.net/"};
        // With no app installed, each shortcut opens its site's web address.
        for (int i = 0; i < shortcuts.length; i++) {
            shortcuts[i].performClick();
            assertEquals(sites[i], nextStarted().getDataString());
        }
        ComponentName app = new ComponentName("com.instagram.android", "com.instagram.android.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a launcher activity for the app's package makes the same shortcut start that
        // component instead.
        Shadows.shadowOf(context.getPackageManager()).addActivityIfNotPresent(app);
        Shadows.shadowOf(context.getPackageManager()).addIntentFilterForActivity(app, launcher);
        home.binding.instagram.performClick();
        assertEquals(app, nextStarted().getComponent());
    }

    @Test
    public void howToAndVpnHelpScreensOpenAndClose() {
        HomeFragment home = home();
        home.binding.howToUse.performClick();
        Intent intent = nextStarted();
        assertEquals(HowToUserActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records started intents, so each help screen is built by hand from the
        // captured intent.
        HowToUserActivity howTo = Robolectric.buildActivity(HowToUserActivity.class, intent).setup().get();
        howTo.findViewById(R.id.vpn).performClick();
        Intent vpnIntent = nextStarted();
        assertEquals(HowToUserVPNActivity.class.getName(), vpnIntent.getComponent().getClassName());
        HowToUserVPNActivity vpn = Robolectric.buildActivity(HowToUserVPNActivity.class, vpnIntent).setup().get();
        vpn.findViewById(R.id.close).performClick();
        howTo.findViewById(R.id.close).performClick();
        assertTrue(vpn.isFinishing() && howTo.isFinishing());
    }

    @Test
    public void adsNeverFillForNonPremiumAndPremiumGetsNone() throws Exception {
        HomeFragment home = home();
        // A user without premium sees the upgrade button and an ad area in the progress dialog.
        // The placeholder stays visible but no ad view is ever added to it.
        assertEquals(View.VISIBLE, home.binding.upgrade.getVisibility());
        home.startDownload("https://www.tiktok.com/@nobody/video/2");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_ad).getVisibility());
        waitFor(() -> home.binding.errorWrapper.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.binding.adPlaceholder.getVisibility());
        assertEquals(0, home.binding.adPlaceholder.getChildCount());

        // Premium is set before the second home() call, so that fragment is built as premium.
        AppPrefs.setPremium(context, true);
        HomeFragment premium = home();
        assertEquals(View.GONE, premium.binding.upgrade.getVisibility());
        premium.startDownload("https://www.tiktok.com/@nobody/video/3");
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ll_ad).getVisibility());
        // A premium download sets up no timeout timer.
        assertNull(premium.timeoutTimer);
        // The placeholder is hidden by hand and must still be hidden once the error arrives, so
        // the error path must not show it.
        premium.binding.adPlaceholder.setVisibility(View.GONE);
        waitFor(() -> premium.binding.errorWrapper.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, premium.binding.adPlaceholder.getVisibility());
    }

    @Test
    public void failedDownloadLogsItsEventsAndCrashReport() throws Exception {
        HomeFragment home = home();
        home.binding.link.setText("https://www.threads.net/@nobody");
        home.binding.download.performClick();
        waitFor(() -> home.binding.errorWrapper.getVisibility() == View.VISIBLE);
        for (String event : new String[]{"download_link_submitted", "download_started", "download_failed"}) {
            assertEquals(List.of("threads"), events(event, "source"));
        }
        // The crash log entry is the link, a colon, and the extraction error for a threads link
        // that has no post id.
        assertEquals(List.of("https://www.threads.net/@nobody: Cannot extract threads post id"), CrashReporter.getInstance().logs);
    }
}
