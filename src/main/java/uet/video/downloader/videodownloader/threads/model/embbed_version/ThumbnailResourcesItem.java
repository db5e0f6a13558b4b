package uet.video.downloader.videodownloader.threads.model.embbed_version;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one thumbnail entry parsed by Gson, with a source URL and its configured pixel size.
 */
public class ThumbnailResourcesItem {

	/**
	 * This defaults to 0 when absent, so a 0 height means the size is unknown rather than an empty
	 * image.
	 */
	@SerializedName("config_height")
	private int configHeight;

	/**
	 * As with the height, a missing key leaves this at 0.
	 */
	@SerializedName("config_width")
	private int configWidth;

	@SerializedName("src")
	private String src;

	public int getConfigHeight() {
		return configHeight;
	}

	public int getConfigWidth() {
		return configWidth;
	}

	public String getSrc() {
		return src;
	}
}
