package uet.video.downloader.videodownloader.threads.model.threads;

import java.util.List;

import unnamed.op4;

/**
 * One entry of a thread: the post plus fields for showing replies. Several are untyped Objects,
 * and shouldShowRepliesCta reads false when unset.
 */
public class ThreadItemsItem{

	@op4("line_type")
	private String lineType;

	@op4("post")
	private Post post;

	@op4("reply_facepile_users")
	private List<Object> replyFacepileUsers;

	@op4("should_show_replies_cta")
	private boolean shouldShowRepliesCta;

	@op4("view_replies_cta_string")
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
