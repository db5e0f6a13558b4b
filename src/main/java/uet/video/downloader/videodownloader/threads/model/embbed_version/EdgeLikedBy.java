/*
 * Wraps a single like count from the count key, which is 0 when absent.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import com.google.gson.annotations.SerializedName;

public class EdgeLikedBy {

	@SerializedName("count")
	private int count;

	public int getCount() {
		return count;
	}
}
