/*
 * Checks CompositeHandler's Pinterest rules. A download whose file the local hosts server lacks
 * ends in the failure callback. A pin's JSON yields the 720p video URL with the original image as
 * its cover, and the file extension comes from the URL path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.HostsServer;

/** Pinterest rules beside the job test (TikTokPinterestJobTest): a gone file fails, video pins, file extensions. */
@RunWith(RobolectricTestRunner.class)
public class PinterestPiecesTest {

    @Test
    public void aPinWhoseFileIsGoneReportsFailure() throws Exception {
        // Port 0 lets the server take any free port. Its URL goes into the HostMapper.SETTING
        // system property, which the finally block clears so later tests do not inherit it.
        HostsServer server = HostsServer.start(new File("src/test/resources/hosts"), 0);
        System.setProperty(HostMapper.SETTING, server.url());
        try {
            CompositeHandler handler = new CompositeHandler(20, false);
            handler.context = RuntimeEnvironment.getApplication();
            // Runnable::run makes the executor run work on the calling thread, so the callback has
            // fired before the assertion.
            handler.executor = Runnable::run;
            ParsedMedia info = CompositeHandler.parseMediaInfo(new JSONObject("{\"images\":{\"orig\":{\"url\":"
                    + "\"https://i.pinimg.com/media/pinterest-erin/gone.jpg\"}}}"));
            String[] saved = new String[1];
            // The one-element array lets the anonymous callback record which path it took.
            handler.downloadMedia(info.url, "x.jpg", info, new CallbackRelay() {
                public void onSuccess(String localPath, ParsedMedia media) {
                    saved[0] = localPath;
                }

                public void onFailure() {
                    saved[0] = "failed";
                }
            });
            assertEquals("failed", saved[0]);
        } finally {
            System.clearProperty(HostMapper.SETTING);
            server.stop();
        }
    }

    @Test
    public void videoPinsTakeThe720pFileAndExtensionsComeFromThePath() throws Exception {
        // The pin has both an original image and a V_720P video, so it is parsed as a video with
        // the image kept as imageUrl.
        JSONObject pin = new JSONObject("{\"description\":\"d\",\"images\":{\"orig\":{\"url\":\"https://i.pinimg.com/a.jpg\"}},"
                + "\"videos\":{\"video_list\":{\"V_720P\":{\"url\":\"https://v.pinimg.com/b/c.MP4?x=1.2\"}}}}");
        ParsedMedia info = CompositeHandler.parseMediaInfo(pin);
        assertEquals("video", info.mediaType);
        assertEquals("https://v.pinimg.com/b/c.MP4?x=1.2", info.url);
        assertEquals("https://i.pinimg.com/a.jpg", info.imageUrl);
        // The extension comes from the path alone and is lower-cased, so ".MP4?x=1.2" gives
        // ".mp4". A last path segment with no dot gives "", even when a directory name such as
        // "v.1" has one.
        assertEquals(".mp4", CompositeHandler.fileExtensionOf(info.url));
        assertEquals("", CompositeHandler.fileExtensionOf("https://v.pinimg.com/v.1/file"));
        // A page without pin data makes the chain end in null instead of throwing.
        assertNull(CompositeHandler.parseMediaInfo(CompositeHandler.findMediaData("<html>no pin</html>")));
    }
}
