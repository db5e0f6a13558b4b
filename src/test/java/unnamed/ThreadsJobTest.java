/*
 * Drives Threads downloads end to end under Robolectric, where each test either serves fixture
 * posts from a temporary folder or starts a small HttpServer, then points HostMapper.SETTING at
 * it. Most checks go through HomeFragment's link box, and the rest call AppUtils or MediaUtils
 * directly. Fixture folders must be written by post before HostsServer starts on the folder root.
 * download types and clicks, polls the main looper through await, and then ends the held wait
 * itself by running TimeoutTask. logged counts analytics events so a step can compare totals taken
 * before and after it, and the host property is cleared in finally blocks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sun.net.httpserver.HttpServer;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import server.HostsServer;
import uet.video.downloader.videodownloader.threads.MainActivity;
import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.ui.detail.DetailThreadsActivity;

/** Threads links typed in the home box download through the local server; the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ThreadsJobTest {
    /**
     * JUnit makes a fresh folder before each test and deletes it afterwards, so post ids and
     * server roots never leak between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Writes a post folder for the server: avatar a.jpg, images p.jpg and c.jpg, video v.mp4. */
    private void post(String site, String id, String user, String rest) throws Exception {
        // The folder is named by the post id directly under the root the server is started on, so
        // each id can be written once per test.
        File dir = folder.newFolder(id);
        String link = site.equals("threads") ? "https://www.threads.net/@" + user + "/post/" + id : "https://www.instagram.com/p/" + id + "/";
        // rest is spliced in verbatim after the avatar member, so it must be well-formed JSON
        // members with no trailing comma, and its values are inserted without escaping.
        Files.write(new File(dir, "post.json").toPath(), ("{\"site\":\"" + site + "\",\"id\":\"" + id + "\",\"link\":\"" + link
                + "\",\"username\":\"" + user + "\",\"avatar\":\"a.jpg\"," + rest + "}").getBytes("UTF-8"));
        // One JPEG from test resources is copied under all three image names, so avatar, picture
        // and cover are byte-identical.
        byte[] jpeg = Files.readAllBytes(Paths.get("src/test/resources/hosts/threads-alice/photo.jpg"));
        for (String file : new String[]{"a.jpg", "p.jpg", "c.jpg"}) Files.write(new File(dir, file).toPath(), jpeg);
        Files.write(new File(dir, "v.mp4").toPath(), new byte[]{0, 0, 0, 24});
    }

    /**
     * Polls up to 200 rounds with 50 ms sleeps, about ten seconds, and drains the Robolectric main
     * looper each round so posted callbacks can run. It returns quietly on timeout and leaves the
     * failure to the caller's assertions.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A last drain runs callbacks posted by the work that made done true.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Counts events with this name whose source parameter equals source, and calling equals on
     * source keeps an event without that parameter from matching. Iterating a toArray copy lets
     * events keep arriving while counting.
     */
    private static int logged(String name, String source) {
        int count = 0;
        for (Object event : FirebaseAnalytics.getInstance(null).a.events.toArray()) {
            FirebaseAnalytics.Event e = (FirebaseAnalytics.Event) event;
            if (e.name.equals(name) && source.equals(e.params.getString("source"))) count++;
        }
        return count;
    }

    /**
     * Reuses the shared HomeFragment.instance, so an activity must already be set up. The wait
     * ends once a result is held in pendingRequest or the progress dialog has closed, which covers
     * failures too.
     */
    private static HomeFragment download(String link) throws Exception {
        HomeFragment home = HomeFragment.instance;
        home.binding.link.setText(link);
        home.binding.download.performClick();
        await(() -> home.pendingRequest.get() || !home.progressDialog.isShowing());
        // Non-premium: the least wait ends (TimeoutTask) and the held result shows.
        if (home.timeoutTimer != null) {
            // Cancelling first stops the timer from firing TimeoutTask again after the direct run
            // below.
            home.timeoutTimer.cancel();
            new TimeoutTask(home).run();
        }
        // Drains the UI work that TimeoutTask posted, so callers read the final views.
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Five fixtures cover a single image, a two-item carousel, a Threads post with only a link
     * attachment to an Instagram post, that Instagram post, and a post hidden from the embed page.
     */
    @Test
    public void postsDownloadToGalleryCardAndRecentGrid() throws Exception {
        post("threads", "DSolo0001", "zoe", "\"caption\":\"Solo pic\",\"media\":[{\"image\":\"p.jpg\"}]");
        post("threads", "DCaro0002", "yan", "\"caption\":\"Two things\",\"media\":[{\"image\":\"p.jpg\"},{\"video\":\"v.mp4\",\"image\":\"c.jpg\"}]");
        post("threads", "DLink0003", "xia", "\"link_attachment\":\"https://www.instagram.com/p/IGpost01/\",\"media\":[]");
        post("instagram", "IGpost01", "wil", "\"caption\":\"Gram\",\"media\":[{\"image\":\"p.jpg\"}]");
        post("threads", "DSign0004", "vic", "\"caption\":\"Members\",\"media\":[{\"image\":\"p.jpg\"}],\"hidden_from\":[\"embed\"]");
        // Port 0 lets the server pick a free port, and url() carries that port into
        // HostMapper.SETTING so the app's requests reach the local folder.
        HostsServer server = HostsServer.start(folder.getRoot(), 0);
        System.setProperty(HostMapper.SETTING, server.url());
        try {
            // setup() takes the activity through create, start and resume, which download needs
            // for HomeFragment.instance.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            HomeFragment home = download("https://www.threads.net/@zoe/post/DSolo0001");
            assertEquals("zoe", home.binding.username.getText().toString());
            assertEquals("Solo pic", home.binding.caption.getText().toString());
            // The /t/ short form has no username, yet it must reach the same carousel post as the
            // /@user/post/ form.
            home = download("https://www.threads.net/t/DCaro0002");
            assertEquals("yan", home.binding.username.getText().toString());
            assertEquals(View.VISIBLE, home.binding.multiple.getVisibility());
            // Clicking the result card starts a screen whose post extra carries the carousel
            // caption.
            home.binding.resultWrapper.performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(Shadows.shadowOf(home.getActivity()).getNextStartedActivity().getStringExtra("post").contains("Two things"));

            // A set is used because the Robolectric store can answer both media URIs with the same
            // rows.
            Set<String> names = new HashSet<>();
            for (android.net.Uri uri : new android.net.Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI}) {
                try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri,
                        new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
                    while (c != null && c.moveToNext()) names.add(c.getString(0));
                }
            }
            // Three names are expected: the solo image, plus the carousel's image and video, with
            // no avatar or cover saved.
            assertEquals(names.toString(), 3, names.size());
            // The video is named after the post owner followed by _video_ and ends in .mp4.
            assertTrue(names.toString(), names.stream().anyMatch(n -> n.startsWith("yan_video_") && n.endsWith(".mp4")));

            // The first activity is torn down and a new one set up, so the two recent entries must
            // outlast the old fragment.
            controller.pause().stop().destroy();
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(2, HomeFragment.instance.recentAdapter.getItemCount());
            RecyclerView grid = HomeFragment.instance.binding.rvViewRecently;
            // Measuring and laying out at 800 by 800 makes RecyclerView bind children, so
            // getChildAt(0) exists to be clicked.
            grid.measure(800, 800);
            grid.layout(0, 0, 800, 800);
            grid.getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
            Intent detail = Shadows.shadowOf(again).getNextStartedActivity();
            // Item 0 is the carousel, the later of the two downloads, so the grid lists the most
            // recent post first.
            assertEquals(DetailThreadsActivity.class.getName(), detail.getComponent().getClassName());
            assertTrue(detail.getStringExtra("post").contains("Two things"));

            // No fixture folder exists for this id, so the download must end in the error view.
            home = download("https://www.threads.net/@zoe/post/DNope999");
            assertEquals(View.VISIBLE, home.binding.errorWrapper.getVisibility());

            // A post that links to Instagram is handed to the Instagram chain, which reports as "instagram".
            int success = logged("download_success", "instagram"), failed = logged("download_failed", "instagram");
            home.binding.link.setText("https://www.threads.net/@xia/post/DLink0003");
            home.binding.download.performClick();
            // Waits until either Instagram counter rises past its earlier total, then requires
            // that it was the success count and that it rose by exactly one.
            await(() -> logged("download_success", "instagram") + logged("download_failed", "instagram") > success + failed);
            assertEquals(success + 1, logged("download_success", "instagram"));

            // Signed in, a post the embed page does not show comes through the media API.
            RuntimeEnvironment.getApplication().getSharedPreferences(AppPrefs.FILE, 0).edit().putString("cookie", "sessionid=s1").commit();
            // With a sessionid cookie stored under AppPrefs.FILE, a post marked hidden_from embed
            // must still resolve to its owner.
            home = download("https://www.threads.net/@vic/post/DSign0004");
            assertEquals("vic", home.binding.username.getText().toString());
        } finally {
            // Cleared in finally so a failed assertion does not leave later tests pointed at a
            // stopped server.
            System.clearProperty(HostMapper.SETTING);
            server.stop();
        }
    }

    /**
     * A stub server records every method and path. /share/ paths answer 302 to a post link,
     * DBroken paths answer 200 with a link attachment whose target is not usable, and all other
     * paths answer 404.
     */
    @Test
    public void linkFormsAndShareLinkReachTheEmbedPage() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/", x -> {
            String path = x.getRequestURI().getPath();
            seen.add(x.getRequestMethod() + " " + path);
            byte[] broken = "<a class=LinkAttachmentOuterContainer href=/x><i class=LinkAttachmentDomain>instagram</i></a>".getBytes();
            if (path.contains("/share/")) x.getResponseHeaders().set("Location", "https://www.threads.net/@zoe/post/DSolo0001");
            // A length of -1 sends headers with no body, while the DBroken page gives its exact
            // byte length.
            x.sendResponseHeaders(path.contains("/share/") ? 302 : path.contains("DBroken") ? 200 : 404, path.contains("DBroken") ? broken.length : -1);
            if (path.contains("DBroken")) x.getResponseBody().write(broken);
            x.close();
        });
        http.start();
        System.setProperty(HostMapper.SETTING, "http://localhost:" + http.getAddress().getPort());
        try {
            DownloadCallback callback = new DownloadCallback(new HomeFragment(), 3);
            int failed = logged("download_failed", "threads");
            // A profile link has no post id, so it fails at once without a request; that is why
            // the failure count can be checked before any waiting.
            AppUtils.resolveThreadsPost(RuntimeEnvironment.getApplication(), "https://www.threads.net/@zoe", callback);
            assertEquals(failed + 1, logged("download_failed", "threads"));
            // The query string and trailing slash are dropped, and the /share/ redirect below
            // lands on the same post, so the same embed path is fetched twice.
            AppUtils.resolveThreadsPost(RuntimeEnvironment.getApplication(), "https://www.threads.net/@zoe/post/DSolo0001?xmt=AQ", callback);
            AppUtils.resolveThreadsPost(RuntimeEnvironment.getApplication(), "https://www.threads.net/t/DCaro0002/", callback);
            AppUtils.resolveThreadsPost(RuntimeEnvironment.getApplication(), "https://www.threads.net/share/Zs1/", callback);
            AppUtils.resolveThreadsPost(RuntimeEnvironment.getApplication(), "https://www.threads.net/t/DBroken9", callback);
            // Every call fails, because the stub never serves a usable embed: one for the profile
            // link and four for the fetched posts give five failures.
            await(() -> seen.size() >= 5 && logged("download_failed", "threads") >= failed + 5);
            // Requests may finish in any order, so they are sorted before comparing. The expected
            // paths show the original host kept as the first path segment.
            List<String> sorted = new ArrayList<>(seen);
            Collections.sort(sorted);
            // The share link is probed with HEAD, and only its Location target is fetched as an
            // embed.
            assertEquals(Arrays.asList("GET /www.threads.net/@zoe/post/DSolo0001/embed", "GET /www.threads.net/@zoe/post/DSolo0001/embed",
                    "GET /www.threads.net/t/DBroken9/embed", "GET /www.threads.net/t/DCaro0002/embed", "HEAD /www.threads.net/share/Zs1/"), sorted);
        } finally {
            System.clearProperty(HostMapper.SETTING);
            http.stop(0);
        }
    }

    @Test
    public void brokenOffVideoLeavesNoEntryAndClearsThePaths() throws Exception {
        // The chunked body breaks off after its first chunk.
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/", x -> {
            // A length of 0 selects chunked encoding, and throwing after the flush aborts the
            // exchange after the first chunk.
            x.sendResponseHeaders(200, 0);
            x.getResponseBody().write("junk".getBytes());
            x.getResponseBody().flush();
            throw new java.io.IOException("cut off");
        });
        http.start();
        try {
            AppPost video = new AppPost();
            video.setVideoUrl("http://localhost:" + http.getAddress().getPort() + "/cut.mp4");
            // After the read breaks off, saveVideo must blank the post's video URL and add no
            // MediaStore row.
            MediaUtils.saveVideo(RuntimeEnvironment.getApplication(), video);
            assertEquals("", video.getVideoUrl());
            assertEquals(0, InstagramJobTest.saved());
        } finally {
            http.stop(0);
        }
    }

    /**
     * Uses hand-built embed markup: a solo container yields one post, and each
     * MediaScrollImageContainer in a carousel yields one post, in document order.
     */
    @Test
    public void embedMediaOfSoloAndCarouselPosts() {
        AppUser user = new AppUser();
        user.setUsername("zoe");
        Element solo = Jsoup.parse("<div class=BodyContainer><div class=SoloMediaContainer><div class=SingleInnerMediaContainerVideo>"
                + "<video><source src=v.mp4></video></div></div></div>").selectFirst(".BodyContainer");
        // The username comes from the user argument, and the caption comes from the last argument,
        // as the carousel check below confirms.
        List<AppPost> one = AppUtils.parsePostMedia(solo, user, "link", "cap");
        assertEquals(1, one.size());
        assertEquals("v.mp4", one.get(0).getVideoUrl());
        assertEquals("zoe", one.get(0).getUsername());
        Element carousel = Jsoup.parse("<div class=BodyContainer><div class=MediaScrollContainer><div class=MediaContainer>"
                + "<div class=MediaScrollImageContainer><img src=a.jpg></div><div class=MediaScrollImageContainer><video><source src=b.mp4></video></div>"
                + "</div></div></div>").selectFirst(".BodyContainer");
        List<AppPost> two = AppUtils.parsePostMedia(carousel, user, "link", "cap");
        assertEquals(2, two.size());
        assertEquals("a.jpg", two.get(0).getRemotePathImage());
        assertEquals("b.mp4", two.get(1).getVideoUrl());
        assertEquals("cap", two.get(1).getCaption());
    }
}
