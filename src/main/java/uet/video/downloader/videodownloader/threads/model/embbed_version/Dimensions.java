/*
 * Holds a width and height pair as ints, each 0 when its JSON key is absent.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import com.google.gson.annotations.SerializedName;

public class Dimensions {

	@SerializedName("width")
	private int width;

	@SerializedName("height")
	private int height;

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}
}
