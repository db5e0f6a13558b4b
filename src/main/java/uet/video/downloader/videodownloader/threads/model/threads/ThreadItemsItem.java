/*
 * Gson model for one entry of a thread's item list. It wraps the Post itself plus display hints: a
 * line type, a flag and string for a replies call-to-action, and an untyped list of facepile
 * users. Only post leads on to media.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ThreadItemsItem{

	@SerializedName("line_type")
	private String lineType;

	@SerializedName("post")
	private Post post;

	@SerializedName("reply_facepile_users")
	private List<Object> replyFacepileUsers;

	@SerializedName("should_show_replies_cta")
	private boolean shouldShowRepliesCta;

	@SerializedName("view_replies_cta_string")
	private Object viewRepliesCtaString;

	public String getLineType(){
		return lineType;
	}

	public Post getPost(){
		return post;
	}

	public List<Object> getReplyFacepileUsers(){
		return replyFacepileUsers;
	}

	public Object getViewRepliesCtaString(){
		return viewRepliesCtaString;
	}

	public boolean isShouldShowRepliesCta(){
		return shouldShowRepliesCta;
	}
}
