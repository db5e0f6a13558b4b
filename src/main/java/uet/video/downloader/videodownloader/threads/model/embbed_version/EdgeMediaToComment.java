/*
 * Wraps the comment total from the count key, which defaults to 0 when absent.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import com.google.gson.annotations.SerializedName;

public class EdgeMediaToComment {

	@SerializedName("count")
	private int count;

	public int getCount() {
		return count;
	}
}
