package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.Test;
import server.HostsServer;
import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.model.TikTokVideoInfo;

/** The TikTok pieces against the local stand-in server: short link read by hand, the API answer parsed. */
public class TikTokChainTest {

    @Test
    public void shortLinkRedirectIsReadByHandAndApiAnswerParses() throws Exception {
        HostsServer server = HostsServer.start(new File("src/test/resources/hosts"), 0);
        System.setProperty(HostMapper.SETTING, server.url());
        try {
            String shortLink = UrlPatterns.b("see vm.tiktok.com/ZMd4v3/ now");
            assertEquals("https://vm.tiktok.com/ZMd4v3/", shortLink);
            try (Response hop = UrlPatterns.b.newCall(new Request.Builder().url(shortLink).build()).execute()) {
                assertTrue(hop.isRedirect());
                assertEquals("https://www.tiktok.com/@dave/video/7300000000000000001", hop.header("Location"));
            }
            String api = "https://www.tikwm.com/api/?url=https://www.tiktok.com/@dave/video/7300000000000000001";
            try (Response answer = UrlPatterns.a.newCall(new Request.Builder().url(api).build()).execute()) {
                TikTokVideoInfo info = UrlPatterns.c(new JSONObject(answer.body().string()).optJSONObject("data"), false);
                assertTrue(info.getVideoUrl().contains("v16m.tiktokcdn.com"));
                AppUser user = ContainerHelper.l(info);
                assertEquals("dave", user.getUsername());
                assertEquals("Dave D", user.getFullname());
            }
            assertNull(UrlPatterns.c(new JSONObject("{\"title\":\"x\"}"), true));
        } finally {
            System.clearProperty(HostMapper.SETTING);
            server.stop();
        }
    }
}
