/*
 * Checks small app rules against the Robolectric application. It covers link extraction from
 * shared text together with the site checks in MediaUtils, the stored language in AppPrefs, and
 * the order HistoryStore keeps. A new HistoryStore is built for each call, so only data it
 * persists links one call to the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    @Test
    public void sharedTextIsReducedToASupportedLink() {
        // The link is cut out of the words around it, up to the end of the URL.
        String link = UrlPatterns.extractUrl("Look at this https://www.threads.net/@someone/post/C1x2 via the app");
        assertEquals("https://www.threads.net/@someone/post/C1x2", link);
        assertTrue(MediaUtils.isThreadsUrl(link));
        // A mixed-case short-link host still counts as that site.
        assertTrue(MediaUtils.isTikTokUrl(UrlPatterns.extractUrl("https://vm.TikTok.com/ZM123/")));
        // Text without a link comes back as it is, so the link box can tell empty from invalid.
        assertEquals("just words", UrlPatterns.extractUrl("just words"));
        assertFalse(MediaUtils.isThreadsUrl("just words") || MediaUtils.isInstagramUrl("just words")
                || MediaUtils.isPinterestUrl("just words") || MediaUtils.isTikTokUrl("just words"));
    }

    @Test
    public void chosenLanguageIsWhatTheScreensReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        // Before any choice the stored language is the empty string.
        assertEquals("", AppPrefs.getLanguage(context));
        MediaUtils.setAppLanguage(context, "de");
        // setAppLanguage must store the code where AppPrefs reads it back.
        assertEquals("de", AppPrefs.getLanguage(context));
    }

    @Test
    public void historyIsKeptNewestFirstAcrossStores() {
        Context context = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"first", "second"}) {
            ThreadsPost post = new ThreadsPost();
            post.getUser().setUsername(name);
            new HistoryStore(context).save(post);
        }
        // getPosts(0) leads with the later save; getPosts(1) holds one post of the two here.
        assertEquals("second", new HistoryStore(context).getPosts(0).get(0).getUser().getUsername());
        assertEquals(1, new HistoryStore(context).getPosts(1).size());
    }
}
