/*
 * Drives the app end to end against a local HTTP server. Before each test, five Instagram-like
 * posts are written as folders of post.json plus copied sample media, the server is started over
 * that folder, and a system property points HostMapper at its URL. Tests type links into
 * HomeFragment's box and drain the main looper until the request settles. They then read the
 * outcome from the view, MediaStore, the history store and the recorded analytics events. The
 * property is cleared before the server stops, and the last test checks the link and context-JSON
 * helpers without the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import org.robolectric.Shadows;
import server.HostsServer;
import uet.video.downloader.videodownloader.threads.MainActivity;
import uet.video.downloader.videodownloader.threads.ui.LoginInstructionActivity;

/** Instagram posts and sign-in, from the home link box through the local server, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class InstagramJobTest {
    /**
     * Relative path, so it resolves against the working directory the tests run from; its
     * subfolders supply the three media files each post copies.
     */
    static final File SAMPLE = new File("src/test/resources/hosts");
    /**
     * A fresh root per test; newFolder refuses a name that already exists, so each post name must
     * be unique within one test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    HostsServer server;

    @Before
    public void start() throws Exception {
        // The media argument is spliced into the JSON raw, so text after the closing bracket adds
        // extra top-level keys, here "embed_json". "[]" as hidden_from hides the post from no
        // source.
        post("image", "DImg000001a", "p", "[{\"image\":\"photo.jpg\"}],\"embed_json\":false", "[]");
        // Two media items, one of them a video with a cover; the "links" key carries the share
        // link that the first test downloads to reach this post.
        post("carousel", "DCar000002b", "p", "[{\"image\":\"photo.jpg\"},{\"video\":\"clip.mp4\",\"image\":\"cover.jpg\"}],"
                + "\"links\":[\"https://www.instagram.com/share/BCar12Xy/\"]", "[]");
        // Type "reel" makes the post link use the /reel/ path instead of /p/.
        post("reel", "DReel00003c", "reel", "[{\"video\":\"clip.mp4\",\"image\":\"cover.jpg\"}]", "[]");
        // Hidden from embed and fdown, so the first test expects FDOWN to answer empty before a
        // later source returns it.
        post("fallback", "DFall00004d", "p", "[{\"image\":\"photo.jpg\"}]", "[\"embed\",\"fdown\"]");
        // Hidden from every listed source, so only the signed-in source can return it, and only
        // once a session exists.
        post("signed", "DSign00005e", "p", "[{\"image\":\"photo.jpg\"}]", "[\"embed\",\"fdown\",\"fastvideosave\",\"clipssaver\"]");
        // Started only after all post folders are written, so the server sees the complete tree.
        server = HostsServer.start(folder.getRoot(), 0);
        // A JVM-wide property, which is why stop() must clear it before the next test runs.
        System.setProperty(HostMapper.SETTING, server.url());
    }

    @After
    public void stop() {
        System.clearProperty(HostMapper.SETTING);
        server.stop();
    }

    /**
     * Builds post.json by string concatenation with no escaping, so name, id and type must not
     * contain quotes; the username becomes "u_" + name, which download() returns and the tests
     * compare against.
     */
    void post(String name, String id, String type, String media, String hidden) throws Exception {
        File dir = folder.newFolder(name);
        Files.writeString(new File(dir, "post.json").toPath(), "{\"site\":\"instagram\",\"id\":\"" + id
                + "\",\"link\":\"https://www.instagram.com/" + type + "/" + id + "/\",\"username\":\"u_" + name
                + "\",\"full_name\":\"U\",\"avatar\":\"photo.jpg\",\"caption\":\"c " + name + "\",\"media\":" + media
                + ",\"hidden_from\":" + hidden + "}");
        // Each pair is a sample path under SAMPLE and the file name inside the post folder,
        // matching the photo.jpg, clip.mp4 and cover.jpg names the media JSON refers to.
        for (String[] file : new String[][] {{"instagram-bob/photo.jpg", "photo.jpg"}, {"story-carol/story.mp4", "clip.mp4"}, {"story-carol/cover.jpg", "cover.jpg"}}) {
            Files.copy(new File(SAMPLE, file[0]).toPath(), new File(dir, file[1]).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Polls every 20 ms for up to 20 seconds, idling the main looper between checks so posted UI
     * callbacks run; on timeout it returns silently and the caller's assertions report the
     * failure.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** Types the link, taps download, waits for the answer, then ends the non-premium least wait as its timer would. */
    static String download(HomeFragment home, String link) throws Exception {
        home.binding.link.setText(link);
        home.binding.download.performClick();
        // Done once a request is pending or the progress dialog has closed.
        await(() -> home.pendingRequest.get() || !home.progressDialog.isShowing());
        // The real timer is cancelled so it cannot fire later during another download, and the
        // timeout task is instead run at once on this thread.
        if (home.timeoutTimer != null) home.timeoutTimer.cancel();
        new TimeoutTask(home).run();
        ShadowLooper.idleMainLooper();
        // Null means the result panel stayed hidden, which the signed-in test expects before
        // login.
        return home.binding.resultWrapper.getVisibility() == View.VISIBLE ? home.binding.username.getText().toString() : null;
    }

    /** The last parse result's source, and every source attempt since the last call, as "SOURCE:outcome". */
    static String sources() {
        StringBuilder sources = new StringBuilder();
        // Events accumulate across downloads until cleared. For example, FDOWN empty, then
        // FASTVIDEOSAVE ok, then a parse result gives "FDOWN:empty FASTVIDEOSAVE:ok
        // =FASTVIDEOSAVE".
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(null).a.events;
        for (FirebaseAnalytics.Event event : events) {
            if (event.name.equals("ig_source_attempt")) sources.append(event.params.getString("ig_source")).append(':').append(event.params.getString("ig_outcome")).append(' ');
            if (event.name.equals("ig_parse_result")) sources.append("=").append(event.params.getString("ig_source"));
        }
        // Clearing makes the next call see only events since this one.
        events.clear();
        return sources.toString();
    }

    static void assertSources(String tail) {
        String sources = sources();
        // endsWith, because the string also holds attempts from earlier downloads since the last
        // call; the full string is the failure message.
        assertTrue(sources, sources.endsWith(tail));
    }

    static int saved() {
        int count = 0;
        // Counts rows in both the external image and external video collections; a null cursor
        // counts as zero.
        for (android.net.Uri uri : new android.net.Uri[] {MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)}) {
            try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
                count += cursor == null ? 0 : cursor.getCount();
            }
        }
        return count;
    }

    @Test
    public void postsCarouselAndReelDownloadFromTheHomeBoxThroughEachSource() throws Exception {
        HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        // The ?igsh query must not affect the shortcode.
        assertEquals("u_image", download(home, "https://www.instagram.com/p/DImg000001a/?igsh=x"));
        assertSources("EMBED:ok =EMBED");
        assertEquals("u_carousel", download(home, "https://www.instagram.com/share/BCar12Xy/"));
        assertEquals(View.VISIBLE, home.binding.multiple.getVisibility());
        assertEquals("u_reel", download(home, "https://www.instagram.com/reel/DReel00003c/"));
        assertEquals("u_fallback", download(home, "https://www.instagram.com/p/DFall00004d/"));
        // Covers three downloads since the last call, so only the fallback post's tail is checked.
        assertSources("FDOWN:empty FASTVIDEOSAVE:ok =FASTVIDEOSAVE");
        // One image, two carousel items, one reel and one fallback image make at least 5 saved
        // rows.
        assertTrue(saved() >= 5);
        // One history entry per successful download: four.
        assertEquals(4, home.historyStore.getPosts(0).size());
    }

    @Test
    public void signedInSourceRunsOnlyAfterSignIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = main.homeFragment;
        // Drops events raised while the activity was set up, so the next check sees only this
        // download.
        sources();
        assertEquals(null, download(home, "https://www.instagram.com/p/DSign00005e/"));
        // Every anonymous source is hidden from this post and the signed-in source is skipped
        // without a session, so the parse result is "none".
        assertSources("FDOWN:empty FASTVIDEOSAVE:empty SIGNED_IN_MEDIA_API:skipped CLIPSSAVER:empty =none");
        home.binding.login.performClick();
        // The intent started by the login tap builds the instruction activity.
        LoginInstructionActivity login = Robolectric.buildActivity(LoginInstructionActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) login.findViewById(uet.video.downloader.videodownloader.threads.R.id.cookies)).setText("csrftoken=t; sessionid=s1");
        login.findViewById(uet.video.downloader.videodownloader.threads.R.id.save).performClick();
        assertTrue(login.isFinishing());
        // The session id is taken from the sessionid cookie in the pasted string.
        assertEquals("s1", uet.video.downloader.videodownloader.threads.App.getSessionId());
        assertEquals("u_signed", download(home, "https://www.instagram.com/p/DSign00005e/"));
        // With a session the signed-in source runs and, being absent from hidden_from, returns the
        // post.
        assertSources("SIGNED_IN_MEDIA_API:ok =SIGNED_IN_MEDIA_API");
    }

    @Test
    public void shortcodeTypeAndContextJson() {
        assertEquals("Ab_1-c", InstagramDownloader.extractShortcode("https://www.instagram.com/p/Ab_1-c/?igsh=x"));
        assertEquals("Rl2", InstagramDownloader.extractShortcode("https://www.instagram.com/reel/Rl2/"));
        assertEquals("Tv3", InstagramDownloader.extractShortcode("https://www.instagram.com/tv/Tv3"));
        // A profile link has no /p/, /reel/ or /tv/ segment, so there is no shortcode.
        assertEquals(null, InstagramDownloader.extractShortcode("https://www.instagram.com/bob/"));
        assertTrue(InstagramDownloader.isReelUrl("https://www.instagram.com/reel/Rl2/"));
        assertTrue(!InstagramDownloader.isReelUrl("https://www.instagram.com/p/Rl2/"));
        assertEquals("{\"a\":\"x&y/\\\"z\\\"\"}", ContextJsonDecoder.decode("{\\\"a\\\":\\\"x\\u0026y\\/\\\\\\\"z\\\\\\\"\\\"}"));
    }
}
