package uet.video.downloader.videodownloader.threads.model.insta;

/**
 * A nested object of the JSON that nothing in the app reads, so it holds no keys and Gson skips its content.
 */
public class VideoVersionsItem {
}
