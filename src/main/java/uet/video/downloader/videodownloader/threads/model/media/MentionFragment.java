/*
 * Pairs a mention_type string with a nested MentionedUser object; both stay null when their JSON
 * keys are missing.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import com.google.gson.annotations.SerializedName;

public class MentionFragment{

	@SerializedName("mention_type")
	private String mentionType;

	@SerializedName("mentioned_user")
	private MentionedUser mentionedUser;

	public String getMentionType() {
		return mentionType;
	}

	public MentionedUser getMentionedUser() {
		return mentionedUser;
	}
}
