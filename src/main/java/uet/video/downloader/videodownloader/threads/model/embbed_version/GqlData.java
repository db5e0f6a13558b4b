/*
 * Wraps the shortcode_media object, the step between the embed root and the full ShortcodeMedia
 * record.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import com.google.gson.annotations.SerializedName;

public class GqlData {

	@SerializedName("shortcode_media")
	private ShortcodeMedia shortcodeMedia;

	public ShortcodeMedia getShortcodeMedia() {
		return shortcodeMedia;
	}
}
