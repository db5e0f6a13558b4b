package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.HostsServer;

/** The Pinterest downloader's steps against the local server: pin.it page, pin JSON, file name, saved file. */
@RunWith(RobolectricTestRunner.class)
public class PinterestPiecesTest {

    @Test
    public void pinItLinkLeadsToThePinWhoseImageIsSavedUnderItsName() throws Exception {
        HostsServer server = HostsServer.start(new File("src/test/resources/hosts"), 0);
        System.setProperty(HostMapper.SETTING, server.url());
        try {
            String page = CompositeHandler.loadPage("https://pin.it/3Ab9Xy");
            ParsedMedia info = CompositeHandler.parseMediaInfo(CompositeHandler.findMediaData(page));
            assertEquals("image", info.mediaType);
            assertTrue(info.url.startsWith("https://i.pinimg.com/media/pinterest-erin/"));
            assertEquals("erin", info.author.name);
            assertEquals("Blue square pin", info.caption);
            String name = CompositeHandler.buildFileName(page, CompositeHandler.fileExtensionOf(info.url), info);
            assertEquals("erin_pinterest_880000000000000001.jpg", name);

            CompositeHandler handler = new CompositeHandler(20, false);
            handler.context = RuntimeEnvironment.getApplication();
            handler.executor = Runnable::run;
            String[] saved = new String[2];
            CallbackRelay relay = new CallbackRelay() {
                public void onSuccess(String localPath, ParsedMedia media) {
                    saved[0] = localPath;
                }

                public void onFailure() {
                    saved[1] = "failed";
                }
            };
            handler.downloadMedia(info.url, name, info, relay);
            assertTrue(saved[0], saved[0].startsWith("content://media/external/images/"));
            handler.downloadMedia(info.url.replace("pin.jpg", "gone.jpg"), name, info, relay);
            assertEquals("failed", saved[1]);
            try {
                CompositeHandler.loadPage("https://www.pinterest.com/pin/123/");
                throw new AssertionError("an unknown pin must fail");
            } catch (IOException expected) {
            }
        } finally {
            System.clearProperty(HostMapper.SETTING);
            server.stop();
        }
    }

    @Test
    public void videoPinsTakeThe720pFileAndExtensionsComeFromThePath() throws Exception {
        JSONObject pin = new JSONObject("{\"description\":\"d\",\"images\":{\"orig\":{\"url\":\"https://i.pinimg.com/a.jpg\"}},"
                + "\"videos\":{\"video_list\":{\"V_720P\":{\"url\":\"https://v.pinimg.com/b/c.MP4?x=1.2\"}}}}");
        ParsedMedia info = CompositeHandler.parseMediaInfo(pin);
        assertEquals("video", info.mediaType);
        assertEquals("https://v.pinimg.com/b/c.MP4?x=1.2", info.url);
        assertEquals("https://i.pinimg.com/a.jpg", info.imageUrl);
        assertEquals(".mp4", CompositeHandler.fileExtensionOf(info.url));
        assertEquals("", CompositeHandler.fileExtensionOf("https://v.pinimg.com/v.1/file"));
        assertNull(CompositeHandler.parseMediaInfo(CompositeHandler.findMediaData("<html>no pin</html>")));
    }
}
