package uet.video.downloader.videodownloader.threads.model.embbed;

import unnamed.op4;

public class ThumbnailResourcesItem {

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
