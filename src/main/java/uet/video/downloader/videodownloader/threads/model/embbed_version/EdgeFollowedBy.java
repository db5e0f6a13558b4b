package uet.video.downloader.videodownloader.threads.model.embbed_version;

import unnamed.op4;

/**
 * Only count is kept; it reads 0 when unset.
 */
public class EdgeFollowedBy {

	@op4("count")
	private int count;

	public int getCount() {
		return count;
	}
}
