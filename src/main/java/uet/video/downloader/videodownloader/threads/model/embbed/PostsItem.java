package uet.video.downloader.videodownloader.threads.model.embbed;

import unnamed.op4;

/**
 * srcset stays one raw string; nothing here splits its entries.
 */
public class PostsItem {

	@op4("src")
	private String src;

	@op4("srcset")
	private String srcset;

	public String getSrc() {
		return src;
	}

	public String getSrcset() {
		return srcset;
	}
}
