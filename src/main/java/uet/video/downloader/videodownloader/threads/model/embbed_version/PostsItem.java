package uet.video.downloader.videodownloader.threads.model.embbed_version;

import unnamed.op4;

/**
 * Holds only two strings, and both stay null unless assigned.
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
