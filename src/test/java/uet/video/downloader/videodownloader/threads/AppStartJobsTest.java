/*
 * Robolectric tests that open the app's start screens and check two things: which activity each
 * one starts next, and what lands in the THREADS_DOWNLOADER preferences. next and click idle the
 * main looper, so posted work, such as a deferred startActivity, runs before the check. j13 serves
 * src/test/resources/hosts from a local HostsServer and points HostMapper.SETTING at it. tearDown
 * resets that setting and the static MainActivity.sharedLink, which would otherwise carry over
 * into later tests in the same process.
 */
package uet.video.downloader.videodownloader.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.HostsServer;
import uet.video.downloader.videodownloader.threads.model.Lang;
import uet.video.downloader.videodownloader.threads.ui.ChangeLanguageActivity;
import uet.video.downloader.videodownloader.threads.ui.ChangeLanguageFirstOpen;
import uet.video.downloader.videodownloader.threads.ui.firstscreen.HowToUseSplash;
import uet.video.downloader.videodownloader.threads.ui.firstscreen.Step2Activity;
import uet.video.downloader.videodownloader.threads.ui.premium.PremiumFirstOpenActivity;
import unnamed.HostMapper;
import unnamed.ProgressDialog2;

/** The start jobs, run from the screens the app opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartJobsTest {

    /**
     * Mode 0 is private mode; the tests both seed and read the screens' flags through this file.
     */
    SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("THREADS_DOWNLOADER", 0);
    }

    /**
     * Each call consumes one started intent, so repeated calls return them in start order; null
     * means nothing more was started.
     */
    static Intent next(Activity activity) {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Idles after the click so handlers posted by the click, such as a screen start, have run
     * before the caller asserts.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the language row with this code and returns the list. */
    static List<Lang> pick(RecyclerView list, List<Lang> languages, String code) {
        // A 100000 px tall layout binds every row, so findViewHolderForAdapterPosition finds a
        // holder even for languages far down the list.
        list.measure(1080, 100000);
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getCode().equals(code)) {
                // Clicks every row whose code matches; a code with no row clicks nothing.
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        return languages;
    }

    @After
    public void tearDown() {
        // Static, so a link left here by one test would be picked up by the next MainActivity.
        MainActivity.sharedLink = null;
        System.clearProperty(HostMapper.SETTING);
    }

    @Test
    public void j1SplashGoesToLanguageChoiceFirstThenToMain() {
        // On a first launch, with set_language unset, the splash opens the language choice and
        // finishes itself.
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(ChangeLanguageFirstOpen.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // commit writes synchronously, so the second splash already reads true and goes to
        // MainActivity.
        prefs().edit().putBoolean("set_language", true).commit();
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void j2FirstRunLanguageIsSavedOnPickAndLeadsToOnboarding() {
        ChangeLanguageFirstOpen screen = Robolectric.buildActivity(ChangeLanguageFirstOpen.class).setup().get();
        // set_language is already true before any pick, so opening this screen alone is enough to
        // skip it on the next launch.
        assertEquals(20, screen.languages.size());
        assertTrue(prefs().getBoolean("set_language", false));
        pick(screen.languageList, screen.languages, "fr");
        assertEquals("fr", prefs().getString("KEY_LANGUAGE", ""));
        // The confirm button starts two screens; the two next calls below read them in start
        // order.
        click(screen, R.id.check);
        // startActivities: the paywall opens above the storage step.
        assertEquals(PremiumFirstOpenActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(Step2Activity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void j3OnboardingAsksStorageThenHowToThenMain() {
        Step2Activity step2 = Robolectric.buildActivity(Step2Activity.class).setup().get();
        click(step2, R.id.allow);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, Shadows.shadowOf(step2).getLastRequestedPermission().requestedPermissions[0]);
        // This first intent is the permission dialog's; it is consumed here so the null check
        // below sees only real screens.
        next(step2); // the system permission dialog; nothing else starts before its answer
        assertEquals(null, next(step2));
        // Both permissions are denied, and the flow still moves on to HowToUseSplash.
        step2.onRequestPermissionsResult(Step2Activity.REQUEST_CODE, HowToUseSplash.PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(HowToUseSplash.class.getName(), next(step2).getComponent().getClassName());
        HowToUseSplash howTo = Robolectric.buildActivity(HowToUseSplash.class).setup().get();
        click(howTo, R.id.start);
        assertEquals(MainActivity.class.getName(), next(howTo).getComponent().getClassName());
    }

    @Test
    public void j5MainHostsTabsAndAsksBeforeExit() {
        // With is_rated true, back shows the exit dialog rather than the rating dialog that j23
        // gets.
        prefs().edit().putBoolean("is_rated", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.homeFragment.isAdded());
        click(main, R.id.tabFeed);
        assertTrue(main.feedFragment.isAdded());
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.exit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void j13SharedLinkFillsTheBoxAndStartsWithAutoDownload() throws Exception {
        // Port 0 lets the server take any free port; url() reports the one it got.
        HostsServer server = HostsServer.start(new File("src/test/resources/hosts"), 0);
        System.setProperty(HostMapper.SETTING, server.url());
        prefs().edit().putBoolean("auto_download", true).commit();
        // The shared text wraps the link in other words, and only the bare link is expected in the
        // box.
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT,
                "Look at this https://www.threads.net/@alice/post/DAbc123xyz0 !");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, share).setup();
        MainActivity main = controller.get();
        ShadowLooper.idleMainLooper();
        assertEquals("https://www.threads.net/@alice/post/DAbc123xyz0", main.homeFragment.binding.link.getText().toString());
        // The latest dialog being a ProgressDialog2 is the sign that auto_download started a
        // download without a tap.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog2); // the download started
        // The shared link is cleared once it has been used, so it is not applied a second time.
        assertEquals(null, MainActivity.sharedLink);
        // The activity is destroyed before the server stops.
        controller.destroy();
        server.stop();
    }

    @Test
    public void j20LanguageFromSettingsIsSavedAndMainStartsOver() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tabLanguage);
        assertEquals(ChangeLanguageActivity.class.getName(), next(main).getComponent().getClassName());
        ChangeLanguageActivity screen = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        pick(screen.languageList, screen.languages, "de");
        click(screen, R.id.check);
        assertEquals("de", prefs().getString("KEY_LANGUAGE", ""));
        Intent restart = next(screen);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must carry FLAG_ACTIVITY_CLEAR_TASK, so the old MainActivity does not stay
        // behind the new one.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void j23RatingDialogLaterThenGoToStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // is_rated is unset here, so back shows the rating dialog first.
        main.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.rate_later).performClick();
        assertFalse(rating.isShowing());
        // Rate later closes the dialog and leaves is_rated false, so the dialog can come back.
        assertFalse(prefs().getBoolean("is_rated", false));
        main.homeFragment.showRatingDialog();
        rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.gotostore).performClick();
        assertTrue(prefs().getBoolean("is_rated", false));
        // Go to store sets is_rated and opens the store page for the app's own package.
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());
        main.onBackPressed();
        // Once rated, back shows the exit dialog, recognised by its exit button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.exit));
    }

    /** The language rules: the stored language is preselected; none matching, confirm falls back to en. */
    @Test
    public void languagePreselectionAndFallbackToEn() {
        prefs().edit().putString("KEY_LANGUAGE", "ja").commit();
        ChangeLanguageActivity screen = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        assertEquals(1, screen.languages.stream().filter(Lang::isSelected).count());
        assertEquals("ja", screen.languages.stream().filter(Lang::isSelected).findFirst().get().getCode());
        // "xx" matches no language, so nothing is preselected, and confirming with no pick stores
        // en.
        prefs().edit().putString("KEY_LANGUAGE", "xx").commit();
        screen = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        assertEquals(0, screen.languages.stream().filter(Lang::isSelected).count());
        click(screen, R.id.check);
        assertEquals("en", prefs().getString("KEY_LANGUAGE", ""));
    }
}
