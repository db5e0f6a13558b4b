/*
 * Gson model for a post's share details: a typed quoted post and an untyped reposted post. Each is
 * null when its key is missing.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import com.google.gson.annotations.SerializedName;

public class ShareInfo{

	@SerializedName("quoted_post")
	private QuotedPost quotedPost;

	@SerializedName("reposted_post")
	private Object repostedPost;

	public QuotedPost getQuotedPost(){
		return quotedPost;
	}

	public Object getRepostedPost(){
		return repostedPost;
	}
}
