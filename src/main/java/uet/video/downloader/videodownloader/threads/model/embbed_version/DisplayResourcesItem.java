package uet.video.downloader.videodownloader.threads.model.embbed_version;

import unnamed.op4;

/**
 * Same keys and types as ThumbnailResourcesItem; both ints read 0 when unset.
 */
public class DisplayResourcesItem {

	@op4("config_height")
	private int configHeight;

	@op4("src")
	private String src;

	@op4("config_width")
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
