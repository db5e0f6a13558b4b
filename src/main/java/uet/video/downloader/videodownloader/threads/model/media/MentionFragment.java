package uet.video.downloader.videodownloader.threads.model.media;

import unnamed.op4;

/**
 * Both getters return null when their value was never filled in.
 */
public class MentionFragment{

	@op4("mention_type")
	private String mentionType;

	@op4("mentioned_user")
	private MentionedUser mentionedUser;

	public String getMentionType() {
		return mentionType;
	}

	public MentionedUser getMentionedUser() {
		return mentionedUser;
	}
}
