/*
 * Holds one post image entry: src and srcset are kept as the raw strings from the JSON, or null
 * when absent.
 */
package uet.video.downloader.videodownloader.threads.model.embbed;

import com.google.gson.annotations.SerializedName;

public class PostsItem {

	@SerializedName("src")
	private String src;

	@SerializedName("srcset")
	private String srcset;

	public String getSrc() {
		return src;
	}

	public String getSrcset() {
		return srcset;
	}
}
