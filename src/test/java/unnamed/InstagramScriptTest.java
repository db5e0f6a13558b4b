/*
 * Checks that the scripts' HTTP fetch coroutine answers a connection failure with a JSON result
 * instead of an exception. A server is started and stopped at once so its URL refuses connections,
 * HostMapper is pointed there, and the coroutine runs under runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.HostsServer;

/** The scripts' fetch bridge when the request fails. */
@RunWith(RobolectricTestRunner.class)
public class InstagramScriptTest {
    @Test
    public void failedRequestAnswersStatusZero() throws Exception {
        HostsServer closed = HostsServer.start(new File("src/test/resources/hosts"), 0);
        closed.stop();
        System.setProperty(HostMapper.SETTING, closed.url());
        // A GET to the fdown API path, which HostMapper sends to the closed server.
        Object[] args = {"get", "https://fdown.vn/api/instagram", null, null};
        String answer;
        try {
            answer = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new HttpFetchCoroutine(args, null, 0));
        } finally {
            // Cleared in finally so a throwing fetch cannot leave the property set for other
            // tests.
            System.clearProperty(HostMapper.SETTING);
        }
        JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
        assertEquals(0, json.get("statusCode").getAsInt());
        assertEquals("", json.get("body").getAsString());
    }
}
