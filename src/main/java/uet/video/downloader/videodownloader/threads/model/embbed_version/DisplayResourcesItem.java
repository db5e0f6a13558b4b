/*
 * Holds one display image option: src gives its URL, and configWidth and configHeight give its
 * configured size, with 0 for a missing size key.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import com.google.gson.annotations.SerializedName;

public class DisplayResourcesItem {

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
