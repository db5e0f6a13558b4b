/*
 * Wraps a single follower count, read from the count key and 0 when that key is absent.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import com.google.gson.annotations.SerializedName;

public class EdgeFollowedBy {

	@SerializedName("count")
	private int count;

	public int getCount() {
		return count;
	}
}
