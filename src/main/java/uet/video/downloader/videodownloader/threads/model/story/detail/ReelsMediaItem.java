package uet.video.downloader.videodownloader.threads.model.story.detail;

/**
 * One entry of a page's reels_media array: the name the story download reads it under. The keys (items,
 * user, ...) are those of Reel, which Gson reads through the superclass.
 */
public class ReelsMediaItem extends Reel {
}
