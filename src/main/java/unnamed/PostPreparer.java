package unnamed;

import android.content.Context;

import java.util.List;

import uet.video.downloader.videodownloader.threads.model.AppPost;

/**
 * Saves every item of a post to the gallery under the author's name: videos with their cover,
 * images alone. An item that could not be saved keeps an empty local image path; callers drop it.
 */
public final class PostPreparer {

    public static void prepare(Context context, List<AppPost> items, String username) {
        for (AppPost item : items) {
            if (StringUtils.isEmpty(item.getUsername())) item.setUsername(username);
            if (StringUtils.isNotEmpty(item.getVideoUrl())) MediaUtils.saveVideo(context, item);
            else MediaUtils.saveImage(context, item);
        }
    }
}
