/*
 * Runs TikTok and Pinterest downloads against HostsServer fixtures under Robolectric. Each test
 * writes post folders through post, while the Before hook starts the server on the temporary root
 * and sets HostMapper.SETTING and UrlPatterns.BEARER_SETTING. The After hook clears both
 * properties and stops the server. Links go through the public download helper, which polls the
 * main looper until a result is held or the error view shows, then ends the non-premium wait
 * itself. saved reads back what reached MediaStore.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.HostsServer;
import uet.video.downloader.videodownloader.threads.MainActivity;

/** TikTok and Pinterest links typed in the home box download through the local server. */
@RunWith(RobolectricTestRunner.class)
public class TikTokPinterestJobTest {
    /**
     * JUnit makes this folder before the Before hook runs, so the server can be started on its
     * root.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set in startServer and stopped in stopServer, once per test.
     */
    private HostsServer server;

    /**
     * Writes the JSON verbatim to post.json and one file per extra name: names ending .mp4 get
     * four bytes, and every other name gets a copy of one cover JPEG.
     */
    private void post(String name, String json, String... files) throws Exception {
        File dir = folder.newFolder(name);
        Files.write(new File(dir, "post.json").toPath(), json.getBytes("UTF-8"));
        byte[] jpeg = Files.readAllBytes(Paths.get("src/test/resources/hosts/tiktok-dave/cover.jpg"));
        for (String file : files) {
            Files.write(new File(dir, file).toPath(), file.endsWith(".mp4") ? new byte[]{0, 0, 0, 24} : jpeg);
        }
    }

    @Before
    public void startServer() throws Exception {
        // Post folders are added after the server starts, and the tests rely on them still being
        // served.
        server = HostsServer.start(folder.getRoot(), 0);
        System.setProperty(HostMapper.SETTING, server.url());
        System.setProperty(UrlPatterns.BEARER_SETTING, "local");
    }

    @After
    public void stopServer() {
        // Both properties are cleared before stopping, so no later test reaches a stopped server.
        System.clearProperty(HostMapper.SETTING);
        System.clearProperty(UrlPatterns.BEARER_SETTING);
        server.stop();
    }

    /** Types the link, clicks download, waits for the result or the failure, then ends the least wait. */
    public static HomeFragment download(String link) throws Exception {
        HomeFragment home = HomeFragment.instance;
        home.binding.link.setText(link);
        home.binding.download.performClick();
        // Failure is detected by the error view becoming visible rather than by the progress
        // dialog closing.
        BooleanSupplier done = () -> home.pendingRequest.get() || home.binding.errorWrapper.getVisibility() == View.VISIBLE;
        // Up to 200 rounds of 50 ms, about ten seconds; on timeout the caller's assertions decide.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Non-premium: the least wait ends (TimeoutTask) and the held result shows; a failure has no timer left.
        if (home.timeoutTimer != null) {
            // Cancelling first keeps the timer from running TimeoutTask a second time.
            home.timeoutTimer.cancel();
            new TimeoutTask(home).run();
        }
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Display names in MediaStore (Robolectric's store answers both media URIs with all rows). */
    private static Set<String> saved() {
        // A TreeSet collapses names returned by both URIs and sorts them for readable failure
        // messages.
        Set<String> names = new TreeSet<>();
        for (Uri uri : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI}) {
            try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
                while (c != null && c.moveToNext()) names.add(c.getString(0));
            }
        }
        return names;
    }

    @Test
    public void tikTokVideoAndShortLinkedPhotoPostDownload() throws Exception {
        // Only the video is expected from this post, not its cover. With the photo post's two
        // images, that makes three saved names.
        post("video", "{\"site\":\"tiktok\",\"id\":\"7300000000000000011\",\"link\":\"https://www.tiktok.com/@ann/video/7300000000000000011\","
                + "\"username\":\"ann\",\"full_name\":\"Ann\",\"avatar\":\"a.jpg\",\"caption\":\"A clip\","
                + "\"media\":[{\"video\":\"v.mp4\",\"image\":\"c.jpg\"}]}", "a.jpg", "v.mp4", "c.jpg");
        // The photo post is hidden from tikwm (the fallback answers) and reached by a short link over a
        // non-TikTok hop; the TikTok address it reaches would redirect again, but expansion stops there.
        post("photos", "{\"site\":\"tiktok\",\"id\":\"7300000000000000022\",\"link\":\"https://l.example.net/r/7\","
                + "\"links\":[\"https://vm.tiktok.com/ZMph0t/\"],\"hidden_from\":[\"tikwm\"],"
                + "\"username\":\"bo\",\"avatar\":\"a.jpg\",\"caption\":\"Two pics\",\"media\":[{\"image\":\"p.jpg\"},{\"image\":\"q.jpg\"}]}",
                "a.jpg", "p.jpg", "q.jpg");
        // hop and beyond carry no media. hop sends the short link's first target on to the photo
        // post, and beyond would send the photo post on to another id that must not be reached.
        post("hop", "{\"site\":\"other\",\"id\":\"hop\",\"link\":\"https://www.tiktok.com/@bo/photo/7300000000000000022\","
                + "\"links\":[\"https://l.example.net/r/7\"],\"media\":[]}");
        post("beyond", "{\"site\":\"other\",\"id\":\"beyond\",\"link\":\"https://www.tiktok.com/@bo/photo/7300000000000000099\","
                + "\"links\":[\"https://www.tiktok.com/@bo/photo/7300000000000000022\"],\"media\":[]}");
        // download needs HomeFragment.instance, which this set-up activity provides.
        Robolectric.buildActivity(MainActivity.class).setup();

        HomeFragment home = download("https://www.tiktok.com/@ann/video/7300000000000000011");
        assertEquals("ann", home.binding.username.getText().toString());
        assertEquals("A clip", home.binding.caption.getText().toString());
        // Text before the link is tolerated: the short link is picked out of "look ...".
        home = download("look https://vm.tiktok.com/ZMph0t/");
        assertEquals("bo", home.binding.username.getText().toString());
        // The post's two images make the multiple marker visible.
        assertEquals(View.VISIBLE, home.binding.multiple.getVisibility());
        Set<String> names = saved();
        assertEquals(names.toString(), 3, names.size());
        assertTrue(names.toString(), names.stream().anyMatch(n -> n.startsWith("ann") && n.endsWith(".mp4")));
        // The two successful downloads give two recent entries.
        assertEquals(2, home.recentAdapter.getItemCount());

        // This id has no fixture folder, so the download must end in the error view.
        home = download("https://www.tiktok.com/@ann/video/7300000000000000404");
        assertEquals(View.VISIBLE, home.binding.errorWrapper.getVisibility());
    }

    /** Photo versus video: images win over a play field (photo posts may carry one); data without media is no answer. */
    @Test
    public void tikTokDataRules() throws Exception {
        // A post with both a play field and images counts as a photo post, and data with neither
        // yields null rather than an empty answer.
        assertTrue(UrlPatterns.parseVideoInfo(new JSONObject("{\"play\":\"v.mp4\",\"images\":[\"p.jpg\"]}"), false).isPhotoPost());
        assertNull(UrlPatterns.parseVideoInfo(new JSONObject("{\"title\":\"x\"}"), true));
    }

    @Test
    public void pinterestPinAndPinItLinkDownload() throws Exception {
        post("pic", "{\"site\":\"pinterest\",\"id\":\"880000000000000011\",\"link\":\"https://www.pinterest.com/pin/880000000000000011/\","
                + "\"username\":\"cy\",\"avatar\":\"a.jpg\",\"caption\":\"A pin\",\"media\":[{\"image\":\"p.jpg\"}]}", "a.jpg", "p.jpg");
        post("vid", "{\"site\":\"pinterest\",\"id\":\"880000000000000022\",\"link\":\"https://www.pinterest.com/pin/880000000000000022/\","
                + "\"links\":[\"https://pin.it/4Vd0\"],\"username\":\"di\",\"avatar\":\"a.jpg\",\"caption\":\"A video pin\","
                + "\"media\":[{\"video\":\"v.mp4\",\"image\":\"c.jpg\"}]}", "a.jpg", "v.mp4", "c.jpg");
        Robolectric.buildActivity(MainActivity.class).setup();

        HomeFragment home = download("https://www.pinterest.com/pin/880000000000000011/");
        assertEquals("cy", home.binding.username.getText().toString());
        assertEquals("A pin", home.binding.caption.getText().toString());
        // pin.it/4Vd0 appears in the second fixture's links, so it resolves to that video pin.
        home = download("https://pin.it/4Vd0");
        assertEquals("di", home.binding.username.getText().toString());
        // A regional pinterest.co.uk address resolves to the same pin id as the .com one.
        home = download("https://www.pinterest.co.uk/pin/880000000000000011/");
        assertEquals("cy", home.binding.username.getText().toString());
        Set<String> names = saved();
        // Saved names follow username_pinterest_id plus the media extension, so user cy and pin
        // 880000000000000011 give cy_pinterest_880000000000000011.jpg.
        assertTrue(names.toString(), names.contains("cy_pinterest_880000000000000011.jpg"));
        assertTrue(names.toString(), names.contains("di_pinterest_880000000000000022.mp4"));
        // Three successful downloads, two of them the same pin, leave three recent entries, so
        // repeats are not merged.
        assertEquals(3, home.recentAdapter.getItemCount());

        home = download("https://www.pinterest.com/pin/880000000000000404/");
        assertEquals(View.VISIBLE, home.binding.errorWrapper.getVisibility());
    }
}
