package uet.video.downloader.videodownloader.threads.model.embbed_version;

import unnamed.op4;

/**
 * Wraps shortcode_media only; getShortcodeMedia may return null.
 */
public class GqlData {

	@op4("shortcode_media")
	private ShortcodeMedia shortcodeMedia;

	public ShortcodeMedia getShortcodeMedia() {
		return shortcodeMedia;
	}
}
