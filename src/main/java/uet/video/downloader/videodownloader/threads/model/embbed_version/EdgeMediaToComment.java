package uet.video.downloader.videodownloader.threads.model.embbed_version;

import unnamed.op4;

/**
 * Holds only count; an unset count also reads 0.
 */
public class EdgeMediaToComment {

	@op4("count")
	private int count;

	public int getCount() {
		return count;
	}
}
