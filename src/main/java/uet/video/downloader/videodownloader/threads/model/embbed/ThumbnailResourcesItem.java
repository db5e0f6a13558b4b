/*
 * Holds one thumbnail size option: src is the image URL, and configWidth and configHeight are its
 * configured size, each 0 when the JSON omits it.
 */
package uet.video.downloader.videodownloader.threads.model.embbed;

import com.google.gson.annotations.SerializedName;

public class ThumbnailResourcesItem {

	@SerializedName("config_height")
	private int configHeight;

	@SerializedName("src")
	private String src;

	@SerializedName("config_width")
	private int configWidth;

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
