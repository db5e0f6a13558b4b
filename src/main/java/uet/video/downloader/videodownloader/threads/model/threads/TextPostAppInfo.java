package uet.video.downloader.videodownloader.threads.model.threads;

import unnamed.op4;

/**
 * shareInfo leads to a QuotedPost that holds its own TextPostAppInfo, so this chain can repeat.
 * Unset int and boolean fields read 0 and false.
 */
public class TextPostAppInfo{

	@op4("direct_reply_count")
	private int directReplyCount;

	@op4("is_post_unavailable")
	private boolean isPostUnavailable;

	@op4("link_preview_attachment")
	private Object linkPreviewAttachment;

	@op4("reply_to_author")
	private Object replyToAuthor;

	@op4("share_info")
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
