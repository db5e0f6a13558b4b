/*
 * Holds one image entry from JSON with a source URL and an unparsed srcset string, both null when
 * absent.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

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
