package uet.video.downloader.videodownloader.threads.model.threads;

import unnamed.op4;

/**
 * quotedPost is typed; repostedPost is left as a plain Object.
 */
public class ShareInfo{

	@op4("quoted_post")
	private QuotedPost quotedPost;

	@op4("reposted_post")
	private Object repostedPost;

	public QuotedPost getQuotedPost(){
		return quotedPost;
	}

	public Object getRepostedPost(){
		return repostedPost;
	}
}
