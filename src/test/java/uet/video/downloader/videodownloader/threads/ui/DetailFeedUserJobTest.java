/*
 * Drives the saved-post detail flow end to end under Robolectric. setUp writes three posts to
 * HistoryStore. Each test then builds MainActivity and clicks a grid or list cell, takes the
 * Intent the shadow recorded, and builds DetailThreadsActivity or ThreadsOfUserActivity from that
 * Intent by hand. Assertions read views, the clipboard, toasts, dialogs and the Intents sent to a
 * chooser. The feed test also starts a HostsServer over src/test/resources/hosts and points
 * HostMapper at it through a system property, which it clears in finally.
 */
package uet.video.downloader.videodownloader.threads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.HostsServer;

import uet.video.downloader.videodownloader.threads.MainActivity;
import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.ui.detail.DetailThreadsActivity;
import uet.video.downloader.videodownloader.threads.ui.user.ThreadsOfUserActivity;
import unnamed.AppPrefs;
import unnamed.FeedFragment;
import unnamed.HistoryStore;
import unnamed.HostMapper;
import unnamed.TikTokPinterestJobTest;

/** A saved post opened from the recent grid or the Downloads tab, its detail actions and the user's posts. */
@RunWith(RobolectricTestRunner.class)
public class DetailFeedUserJobTest {
    /**
     * Robolectric's application context, set in setUp and used for HistoryStore, the clipboard,
     * string resources and shared preferences.
     */
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        HistoryStore history = new HistoryStore(context);
        // Save order matters: alice's A2 is saved last and is expected to be the newest, so
        // openNewestFromRecentGrid lands on it, while bob's post and alice's A1 give the user
        // screen an unrelated author and a second alice post.
        history.save(post("bob", "https://www.threads.net/@bob/post/B1", item("bob post", null)));
        history.save(post("alice", "https://www.threads.net/@alice/post/A1", item("first", null)));
        history.save(post("alice", "https://www.threads.net/@alice/post/A2", item("Hello", null), item("", "content://media/v2")));
    }

    static AppPost item(String caption, String video) {
        AppPost item = new AppPost();
        item.setCaption(caption);
        item.setVideoUrl(video);
        item.setLocalPathImage(video != null ? video : "content://media/i" + caption.length());
        return item;
    }

    /**
     * Every item gets the same post URL and is appended in argument order, so the first argument
     * is item 0, the one shown first.
     */
    static ThreadsPost post(String user, String url, AppPost... items) {
        ThreadsPost post = new ThreadsPost();
        post.getUser().setUsername(user);
        for (AppPost item : items) {
            item.setPostUrl(url);
            post.getLstPost().add(item);
        }
        return post;
    }

    /** The newest post opened from the home screen's recent grid. */
    DetailThreadsActivity openNewestFromRecentGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The looper must run first so the home fragment's recent grid has its cells laid out
        // before child 0 is clicked.
        ShadowLooper.idleMainLooper();
        main.homeFragment.binding.rvViewRecently.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // The click only records the start request; the detail activity is built by hand from the
        // recorded Intent so it receives the same extras.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(DetailThreadsActivity.class, intent).setup().get();
    }

    /**
     * The cast is unchecked, so passing any view that is not a TextView throws ClassCastException.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Reads the first item of the primary clip; if nothing was copied, getPrimaryClip() gives null
     * and this throws.
     */
    String clip() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * The started Intent must be a chooser, and the real send Intent is unwrapped from its
     * EXTRA_INTENT; each call consumes the next started activity, so calls must follow their
     * clicks in order.
     */
    Intent sent(DetailThreadsActivity detail, int button) {
        detail.findViewById(button).performClick();
        Intent chooser = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void recentItemOpensDetailShowingThePostAndItsItems() {
        DetailThreadsActivity detail = openNewestFromRecentGrid();
        assertEquals("alice", text(detail.findViewById(R.id.username)));
        assertEquals("Hello", text(detail.findViewById(R.id.caption)));
        // The counter is the 1-based current index over the item count: two items at index 0 give
        // "1/2".
        assertEquals("1/2", text(detail.findViewById(R.id.counter)));
        // Tapping the media advances to the next item, so currentIndex becomes 1 and the counter
        // reads "2/2".
        detail.findViewById(R.id.media).performClick();
        assertEquals(1, detail.currentIndex);
        assertEquals("2/2", text(detail.findViewById(R.id.counter)));
    }

    @Test
    public void copyGoesThroughTheCaptionDialogAndTheAdComesBack() {
        DetailThreadsActivity detail = openNewestFromRecentGrid();
        detail.findViewById(R.id.copy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While the caption dialog is up the ad container is hidden; it is expected back to
        // VISIBLE only after the copy button is tapped and the looper has run.
        assertEquals(View.GONE, detail.binding.container.getVisibility());
        // The dialog's own layout root is the first child of android.R.id.content; its child 0
        // shows the caption and child 1 is the copy button.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Hello", text(content.getChildAt(0)));
        content.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Hello", clip());
        assertEquals(View.VISIBLE, detail.binding.container.getVisibility());
    }

    @Test
    public void emptyCaptionIsReported() {
        DetailThreadsActivity detail = openNewestFromRecentGrid();
        // Moves to the second item, whose caption is empty, so copy shows a toast and opens no
        // dialog.
        detail.findViewById(R.id.media).performClick();
        detail.findViewById(R.id.copy).performClick();
        assertEquals(context.getString(R.string.there_is_no_caption), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void repostAndShareSendTheFileWithTheCaptionOnTheClipboard() {
        DetailThreadsActivity detail = openNewestFromRecentGrid();
        Intent repost = sent(detail, R.id.repost);
        // Repost targets one named app package, while share leaves the package null so the chooser
        // may offer any app.
        assertEquals("com.instagram.barcelona", repost.getPackage());
        assertEquals("image/*", repost.getType());
        assertEquals(Uri.parse("content://media/i5"), repost.getParcelableExtra(Intent.EXTRA_STREAM));
        // The non-premium repost text is "#Repost @" + user + " with @sample.sharer " + caption,
        // placed on the clipboard before the chooser starts.
        assertEquals("#Repost @alice with @sample.sharer Hello", clip());
        detail.findViewById(R.id.media).performClick();
        Intent share = sent(detail, R.id.share);
        assertNull(share.getPackage());
        assertEquals("video/*", share.getType());
        assertEquals(Uri.parse("content://media/v2"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(View.GONE, detail.binding.frameContainer.getVisibility());
    }

    @Test
    public void premiumRepostCarriesNoTag() {
        // commit() writes the premium flag synchronously before the activity reads it; premium
        // drops the " with @sample.sharer" tag from the repost text.
        context.getSharedPreferences(AppPrefs.FILE, Context.MODE_PRIVATE).edit().putBoolean(AppPrefs.KEY_PREMIUM, true).commit();
        DetailThreadsActivity detail = openNewestFromRecentGrid();
        sent(detail, R.id.repost);
        assertEquals("#Repost @alice Hello", clip());
    }

    /** The Downloads tab: two posts downloaded from the home box lead the saved ones; a tap opens the tapped post. */
    @Test
    public void feedTabListsTheDownloadsNewestFirstAndOpensOne() throws Exception {
        // Port 0 lets the server take a free port, and its url() reaches HostMapper through the
        // system property; the finally block clears the property so later tests do not point at a
        // stopped server.
        HostsServer server = HostsServer.start(new File("src/test/resources/hosts"), 0);
        System.setProperty(HostMapper.SETTING, server.url());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Each download adds a post to history after the three saved in setUp, so the
            // Downloads list holds 3 + 2 = 5 items, and the later download (dave) comes first.
            TikTokPinterestJobTest.download("https://www.pinterest.com/pin/880000000000000001/");
            TikTokPinterestJobTest.download("https://www.tiktok.com/@dave/video/7300000000000000001");
            main.findViewById(R.id.tabFeed).performClick();
            ShadowLooper.idleMainLooper();
            FeedFragment feed = main.feedFragment;
            // The fragment's adPlaceholder field must be the very view inflated with id
            // fl_adplaceholder.
            assertEquals(feed.adPlaceholder, feed.requireView().findViewById(R.id.fl_adplaceholder));
            assertEquals(5, feed.adapter.getItemCount());
            assertEquals("dave", ((ThreadsPost) feed.adapter.items.get(0)).getUser().getUsername());
            ((RecyclerView) feed.requireView().findViewById(R.id.rvDownloads)).getChildAt(1).performClick();
            ShadowLooper.idleMainLooper();
            Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
            DetailThreadsActivity detail = Robolectric.buildActivity(DetailThreadsActivity.class, intent).setup().get();
            assertEquals("erin", text(detail.findViewById(R.id.username)));
            assertEquals("Blue square pin", text(detail.findViewById(R.id.caption)));
        } finally {
            System.clearProperty(HostMapper.SETTING);
            server.stop();
        }
    }

    @Test
    public void authorOpensTheirPostsAndProfile() {
        DetailThreadsActivity detail = openNewestFromRecentGrid();
        // Tapping the author name starts the user screen for that author, built next from the
        // recorded Intent.
        detail.findViewById(R.id.username).performClick();
        Intent intent = Shadows.shadowOf(detail).getNextStartedActivity();
        ThreadsOfUserActivity user = Robolectric.buildActivity(ThreadsOfUserActivity.class, intent).setup().get();
        assertEquals("alice", text(user.findViewById(R.id.username)));
        // alice's screen lists 2 entries, with "Hello" from the newest post first; bob's post is
        // left out.
        assertEquals(2, ((RecyclerView) user.findViewById(R.id.rvPosts)).getAdapter().getItemCount());
        assertEquals("Hello", user.posts.get(0).getCaption());
        user.findViewById(R.id.openProfile).performClick();
        // alice's posts link to threads.net, and the profile button opens the threads.com
        // @-address built from the user name.
        assertEquals("https://www.threads.com/@alice", Shadows.shadowOf(user).getNextStartedActivity().getDataString());
        user.findViewById(R.id.close).performClick();
        assertTrue(user.isFinishing());
    }

    @Test
    public void profileSiteFollowsTheFirstPostsLink() {
        // The user screen only needs a "user" extra holding JSON with a username.
        ThreadsOfUserActivity user = Robolectric.buildActivity(ThreadsOfUserActivity.class,
                new Intent().putExtra("user", "{\"username\":\"carol\"}")).setup().get();
        // Each row pairs the first post's URL with the expected profile address; the site of
        // posts.get(0) picks the address, and a pin.it short link still maps to the pinterest.com
        // profile.
        String[][] cases = {
                {"https://www.instagram.com/p/X1/", "https://www.instagram.com/carol"},
                {"https://www.pinterest.com/pin/1/", "https://www.pinterest.com/carol"},
                {"https://pin.it/abc", "https://www.pinterest.com/carol"}};
        for (String[] c : cases) {
            // Clearing first makes the tested URL the only, and so the first, post.
            user.posts.clear();
            user.posts.add(post("carol", c[0], item("x", null)).getLstPost().get(0));
            user.findViewById(R.id.openProfile).performClick();
            assertEquals(c[1], Shadows.shadowOf(user).getNextStartedActivity().getDataString());
        }
        // With no posts at all, the profile falls back to the threads.com @-address.
        user.posts.clear();
        user.findViewById(R.id.openProfile).performClick();
        assertEquals("https://www.threads.com/@carol", Shadows.shadowOf(user).getNextStartedActivity().getDataString());
    }
}
