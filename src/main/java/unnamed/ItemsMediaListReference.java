package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import uet.video.downloader.videodownloader.threads.model.story.detail.ReelsMediaItem;

/** The Gson type of a story page's reels_media array: a list of ReelsMediaItem. */
public final class ItemsMediaListReference extends TypeToken<List<ReelsMediaItem>> {
}
