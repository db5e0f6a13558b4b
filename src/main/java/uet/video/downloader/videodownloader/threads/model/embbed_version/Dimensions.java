package uet.video.downloader.videodownloader.threads.model.embbed_version;

import unnamed.op4;

/**
 * Both sides read 0 when unset; guard before dividing one by the other.
 */
public class Dimensions {

	@op4("width")
	private int width;

	@op4("height")
	private int height;

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}
}
