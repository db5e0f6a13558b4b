/*
 * Keeps a stack of intents, seeded with a launcher intent for SplashScreen. Each loop pops one,
 * builds its activity and renders it with show. Unless it is MainActivity, the loop taps its
 * mapped button, collects the intents it started and pushes them. The run ends at the first
 * MainActivity, after the download step, or when the stack is empty. shot numbers the images
 * across the whole run.
 */
package uet.video.downloader.videodownloader.threads;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import server.HostsServer;
import uet.video.downloader.videodownloader.threads.ui.ChangeLanguageFirstOpen;
import uet.video.downloader.videodownloader.threads.ui.firstscreen.HowToUseSplash;
import uet.video.downloader.videodownloader.threads.ui.firstscreen.Step2Activity;
import uet.video.downloader.videodownloader.threads.ui.premium.PremiumFirstOpenActivity;
import unnamed.HostMapper;

/**
 * The README's start command, not a test (left out of the default test run): starts the launcher
 * under Robolectric with the local stand-in server, opens each screen the app starts (the last one
 * started first, as on a device), prints its visible texts, writes target/tour/NN-Screen.png and
 * taps the button a first-time user taps, allowing the storage permission when asked. At
 * MainActivity it downloads the sample Threads post from the link box and shows home once more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {
    /**
     * Screens missing from this map get no tap; the splash, for example, moves on by itself.
     */
    static final Map<Class<?>, Integer> BUTTON = Map.of(ChangeLanguageFirstOpen.class, R.id.check,
            PremiumFirstOpenActivity.class, R.id.close, Step2Activity.class, R.id.allow, HowToUseSplash.class, R.id.start);
    int shot;

    @Test
    public void tour() throws Exception {
        // Port 0 picks a free port, and HostMapper.SETTING sends the app's requests to that
        // server.
        HostsServer server = HostsServer.start(new File("src/test/resources/hosts"), 0);
        System.setProperty(HostMapper.SETTING, server.url());
        Deque<Intent> screens = new ArrayDeque<>();
        screens.push(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class).setAction(Intent.ACTION_MAIN));
        while (!screens.isEmpty()) {
            Intent intent = screens.pop();
            // The class comes from the intent's component; asSubclass throws if that class is not
            // an Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper();
            show(activity);
            if (activity instanceof MainActivity) {
                download((MainActivity) activity);
                // Any intents still on the stack are left unopened.
                break;
            }
            ShadowActivity shadow = Shadows.shadowOf(activity);
            if (BUTTON.containsKey(activity.getClass())) {
                activity.findViewById(BUTTON.get(activity.getClass())).performClick();
                ShadowLooper.idleMainLooper();
            }
            List<Intent> started = new ArrayList<>();
            // Drains every intent the screen started, in start order; one with no component, the
            // permission dialog's, is dropped.
            for (Intent next = shadow.getNextStartedActivity(); next != null; next = shadow.getNextStartedActivity()) {
                if (next.getComponent() != null) { // not the system permission dialog
                    started.add(next);
                }
            }
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            // Grants only when a permission was asked and no screen was started yet; each
            // requested permission gets PERMISSION_GRANTED, and the screen started by that answer
            // is taken.
            if (asked != null && started.isEmpty()) {
                System.out.println("  (allows " + Arrays.toString(asked.requestedPermissions) + ")");
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                ShadowLooper.idleMainLooper();
                started.add(shadow.getNextStartedActivity());
            }
            // Pushing from the end means the first started intent lands on top: started [A, B]
            // pushes B, then A, so A opens next.
            for (int i = started.size() - 1; i >= 0; i--) {
                screens.push(started.get(i));
            }
        }
        server.stop();
    }

    void download(MainActivity main) throws Exception {
        String link = "https://www.threads.net/@alice/post/DAbc123xyz0";
        System.out.println("  (downloads " + link + ")");
        main.homeFragment.binding.link.setText(link);
        main.findViewById(R.id.download).performClick();
        // Polls for up to 30 s, idling the main looper every 100 ms, until the result box is
        // visible; on timeout it still shows the screen as it is.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end
                && main.homeFragment.binding.resultWrapper.getVisibility() != View.VISIBLE; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        show(main);
    }

    void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // An exact 1080 x 1920 measure and layout gives the decor view a real size to draw into
        // the bitmap of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // For example, the third screen shown, a Step2Activity, gets the name 03-Step2Activity.
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        System.out.println(name + ": " + String.join(" | ", texts));
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/tour/" + name + ".png");
        // Creates target/tour when it does not exist yet.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void collect(View view, List<String> texts) {
        // isShown is false for a hidden view or one under a hidden parent, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces, so each screen's texts print on one line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
