package uet.video.downloader.videodownloader.threads.model.embbed_version;

import unnamed.op4;

/**
 * Width and height are ints and read 0 when unassigned, so guard against zero before dividing by
 * them.
 */
public class ThumbnailResourcesItem {

	@op4("config_height")
	private int configHeight;

	@op4("config_width")
	private int configWidth;

	@op4("src")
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
