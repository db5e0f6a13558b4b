package uet.video.downloader.videodownloader.threads.model.embbed_version;

import unnamed.op4;

/**
 * Holds just count, which reads 0 when unset.
 */
public class EdgeLikedBy {

	@op4("count")
	private int count;

	public int getCount() {
		return count;
	}
}
