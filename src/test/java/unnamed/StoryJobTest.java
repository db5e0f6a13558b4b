/*
 * Drives Instagram story downloads from the home screen against a local hosts server. Each
 * download records which sources were tried and which one delivered. The signed-in source is
 * skipped without a cookie, succeeds with a matching session and reports session_expired when the
 * server's session changes. The other sources then fall back to CLIPSSAVER. A second test covers
 * picking the largest image candidate and three replies that count as an expired session.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;
import server.HostsServer;
import uet.video.downloader.videodownloader.threads.MainActivity;
import uet.video.downloader.videodownloader.threads.model.story.detail.ItemsItem;

/** Instagram stories from the home link box: signed in, not signed in, session expired; and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class StoryJobTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    HostsServer server;

    @Before
    public void start() throws Exception {
        // Builds a fixture folder with a story of two media items, an image and a video, reusing
        // cover and video files from another fixture.
        File dir = folder.newFolder("story-dana");
        Files.writeString(new File(dir, "post.json").toPath(), "{\"site\":\"story\",\"id\":\"3500000000000000001\",\"link\":"
                + "\"https://www.instagram.com/stories/dana/3500000000000000001/\",\"links\":[\"https://www.instagram.com/s/aGlnaGxpZ2h0OjE\"],"
                + "\"username\":\"dana\",\"full_name\":\"Dana D\",\"avatar\":\"cover.jpg\",\"caption\":\"\","
                + "\"media\":[{\"image\":\"cover.jpg\"},{\"video\":\"story.mp4\",\"image\":\"cover.jpg\"}]}");
        for (String name : new String[] {"cover.jpg", "story.mp4"}) {
            Files.copy(new File("src/test/resources/hosts/story-carol", name).toPath(), new File(dir, name).toPath());
        }
        // The server serves the whole temporary folder on any free port. Its URL is stored under
        // HostMapper.SETTING and cleared in stop.
        server = HostsServer.start(folder.getRoot(), 0);
        System.setProperty(HostMapper.SETTING, server.url());
    }

    @After
    public void stop() {
        System.clearProperty(HostMapper.SETTING);
        server.stop();
    }

    /**
     * commit writes synchronously, so the next download already sees the cookie.
     */
    static void signIn(String cookie) {
        RuntimeEnvironment.getApplication().getSharedPreferences("THREADS_DOWNLOADER", 0).edit().putString("cookie", cookie).commit();
    }

    @Test
    public void storiesDownloadSignedInElseThroughTheScript() throws Exception {
        HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        InstagramJobTest.sources();
        // Without a cookie the signed-in source is skipped and CLIPSSAVER delivers. The text after
        // = names the source that was used.
        assertEquals("dana", InstagramJobTest.download(home, "https://www.instagram.com/stories/dana/3500000000000000001/?igsh=x"));
        InstagramJobTest.assertSources("SIGNED_IN_STORIES:skipped CLIPSSAVER:ok =CLIPSSAVER");
        signIn("csrftoken=t; sessionid=s1");
        // With a cookie, even the short /s/ link is served by the signed-in source, and both media
        // items are kept.
        assertEquals("dana", InstagramJobTest.download(home, "https://www.instagram.com/s/aGlnaGxpZ2h0OjE?story_media_id=1"));
        InstagramJobTest.assertSources("SIGNED_IN_STORIES:ok =SIGNED_IN_STORIES");
        assertEquals(2, home.sharedPost.getLstPost().size());
        // Writing a different session id into the served folder means the stored s1 no longer
        // matches, so the signed-in source reports session_expired and CLIPSSAVER takes over.
        Files.writeString(new File(folder.getRoot(), "sessionid").toPath(), "s2");
        assertEquals("dana", InstagramJobTest.download(home, "https://www.instagram.com/stories/dana/"));
        InstagramJobTest.assertSources("SIGNED_IN_STORIES:session_expired CLIPSSAVER:ok =CLIPSSAVER");
        // History holds three posts, one per successful download.
        assertEquals(3, home.historyStore.getPosts(0).size());
        // A profile link (one path segment) is tried too, and fails as a link without stories.
        signIn("");
        StoryUtils.downloadStory("https://www.instagram.com/dana", new DownloadCallback(home, 0));
        // The error view becoming visible shows the last attempt failed, with no source
        // delivering.
        InstagramJobTest.await(() -> home.binding.errorWrapper.getVisibility() == View.VISIBLE);
        InstagramJobTest.assertSources("SIGNED_IN_STORIES:skipped CLIPSSAVER:empty =none");
    }

    @Test
    public void largestCandidateAndSessionExpiredMarkers() {
        // Of three candidates, 1080 by 1920 is the largest, so "l" is chosen. An item with no
        // candidates gives null.
        ItemsItem item = new GsonFactoryBuilder().create().fromJson("{\"image_versions2\":{\"candidates\":[{\"url\":\"s\",\"width\":320,"
                + "\"height\":480},{\"url\":\"l\",\"width\":1080,\"height\":1920},{\"url\":\"m\",\"width\":720,\"height\":1280}]}}", ItemsItem.class);
        assertEquals("l", StoryUtils.getBestImageUrl(item));
        assertNull(StoryUtils.getBestImageUrl(new ItemsItem()));
        AtomicInteger fallbacks = new AtomicInteger();
        InstagramDownloadTracker tracker = new InstagramDownloadTracker("story");
        TimeoutGuard guard = new TimeoutGuard("https://www.instagram.com/stories/dana/", 8, fallbacks::incrementAndGet);
        MediaType html = MediaType.get("text/html");
        // A 401, a JSON body with require_login and an HTML page linking to the login page are
        // each read as an expired session. Each one calls the guard's fallback once, giving 3.
        for (Response<ResponseBody> answer : Arrays.<Response<ResponseBody>>asList(Response.error(401, ResponseBody.create("", html)),
                Response.success(ResponseBody.create("{\"require_login\":true}", html)), Response.success(ResponseBody.create("<a href=\"/accounts/login/\">", html)))) {
            new DownloadResponseHandler(tracker, 0L, guard, "https://www.instagram.com/stories/dana/", "dana", null).onResponse(null, answer);
            assertEquals("SIGNED_IN_STORIES:session_expired", tracker.lastOutcome);
        }
        assertEquals(3, fallbacks.get());
    }
}
