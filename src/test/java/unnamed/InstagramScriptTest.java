package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.HostsServer;

/** The three Instagram source scripts, run by j70 in Rhino against the local server, and the fetch bridge. */
@RunWith(RobolectricTestRunner.class)
public class InstagramScriptTest {
    static final String POST = "https://www.instagram.com/p/C9xYz_Ab1-2/";
    static HostsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HostsServer.start(new File("src/test/resources/hosts"), 0);
        System.setProperty(HostMapper.SETTING, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(HostMapper.SETTING);
        server.stop();
    }

    static StringPair run(String asset, String pageUrl) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("instagram/" + asset)) {
            String script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return (StringPair) BuildersKt.runBlocking(Dispatchers.getIO(), new j70(script, pageUrl, null, 7));
        }
    }

    @Test
    public void eachScriptAnswersThePostFromItsService() throws Exception {
        for (String asset : new String[] {"fdown_vn.js", "fastvideosave_net.js", "clipssaver_downloader.js"}) {
            StringPair result = run(asset, POST);
            assertEquals(asset, "ok", result.second);
            JsonObject json = JsonParser.parseString(result.first).getAsJsonObject();
            assertTrue(json.getAsJsonArray("nodes").get(0).getAsJsonObject().get("mediaUrl").getAsString().endsWith("/media/instagram-bob/photo.jpg"));
            assertEquals("bob", json.getAsJsonObject("userProfile").get("userName").getAsString());
        }
    }

    @Test
    public void unknownPostGivesEmpty() throws Exception {
        StringPair result = run("clipssaver_downloader.js", "https://www.instagram.com/p/Unknown1234/");
        assertNull(result.first);
        assertEquals("empty", result.second);
    }

    @Test
    public void failedRequestAnswersStatusZero() throws Exception {
        HostsServer closed = HostsServer.start(new File("src/test/resources/hosts"), 0);
        closed.stop();
        System.setProperty(HostMapper.SETTING, closed.url());
        Object[] args = {"get", "https://fdown.vn/api/instagram", null, null};
        String answer;
        try {
            answer = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new HttpFetchCoroutine(args, null, 0));
        } finally {
            System.setProperty(HostMapper.SETTING, server.url());
        }
        JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
        assertEquals(0, json.get("statusCode").getAsInt());
        assertEquals("", json.get("body").getAsString());
    }
}
