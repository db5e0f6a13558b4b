/*
 * Gson model for post metadata: a direct reply count, an unavailable flag, share info that can
 * lead to a quoted post, and two untyped fields kept as whatever Gson builds for raw JSON. Missing
 * primitives stay at 0 and false.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import com.google.gson.annotations.SerializedName;

public class TextPostAppInfo{

	@SerializedName("direct_reply_count")
	private int directReplyCount;

	@SerializedName("is_post_unavailable")
	private boolean isPostUnavailable;

	@SerializedName("link_preview_attachment")
	private Object linkPreviewAttachment;

	@SerializedName("reply_to_author")
	private Object replyToAuthor;

	/**
	 * Only path from a post to its quoted post; null when the post shares nothing.
	 */
	@SerializedName("share_info")
	private ShareInfo shareInfo;

	public int getDirectReplyCount(){
		return directReplyCount;
	}

	public Object getLinkPreviewAttachment(){
		return linkPreviewAttachment;
	}

	public Object getReplyToAuthor(){
		return replyToAuthor;
	}

	public ShareInfo getShareInfo(){
		return shareInfo;
	}

	public boolean isIsPostUnavailable(){
		return isPostUnavailable;
	}
}
