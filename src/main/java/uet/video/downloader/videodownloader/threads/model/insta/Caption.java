/*
 * Models the caption object of a feed item. Gson fills it when an ItemsItem JSON holds a caption
 * key, and the nested user key becomes a User from this package. There are no setters, and missing
 * keys leave 0, false or null.
 */
package uet.video.downloader.videodownloader.threads.model.insta;

import com.google.gson.annotations.SerializedName;

public class Caption {

	@SerializedName(value = "bit_flags")
	private int bitFlags;

	@SerializedName(value = "content_type")
	private String contentType;

	/**
	 * Both time fields are ints, so a JSON number above 2147483647 makes Gson throw during parsing
	 * rather than truncate the value. The id fields pk, mediaId and userId are longs so they can
	 * hold larger values.
	 */
	@SerializedName(value = "created_at")
	private int createdAt;

	@SerializedName(value = "created_at_utc")
	private int createdAtUtc;

	@SerializedName(value = "did_report_as_spam")
	private boolean didReportAsSpam;

	@SerializedName(value = "is_covered")
	private boolean isCovered;

	@SerializedName(value = "media_id")
	private long mediaId;

	@SerializedName(value = "pk")
	private long pk;

	@SerializedName(value = "private_reply_status")
	private int privateReplyStatus;

	@SerializedName(value = "share_enabled")
	private boolean shareEnabled;

	@SerializedName(value = "status")
	private String status;

	/**
	 * This is null when the key is absent or null. An empty caption string reads as an empty
	 * string, not null.
	 */
	@SerializedName(value = "text")
	private String text;

	/**
	 * The raw number is kept. This class maps it to no named constant.
	 */
	@SerializedName(value = "type")
	private int type;

	@SerializedName(value = "user")
	private User user;

	@SerializedName(value = "user_id")
	private long userId;

	public int getBitFlags() {
		return bitFlags;
	}

	public String getContentType() {
		return contentType;
	}

	public int getCreatedAt() {
		return createdAt;
	}

	public int getCreatedAtUtc() {
		return createdAtUtc;
	}

	public long getMediaId() {
		return mediaId;
	}

	public long getPk() {
		return pk;
	}

	public int getPrivateReplyStatus() {
		return privateReplyStatus;
	}

	public String getStatus() {
		return status;
	}

	public String getText() {
		return text;
	}

	public int getType() {
		return type;
	}

	public User getUser() {
		return user;
	}

	public long getUserId() {
		return userId;
	}

	public boolean isDidReportAsSpam() {
		return didReportAsSpam;
	}

	public boolean isIsCovered() {
		return isCovered;
	}

	public boolean isShareEnabled() {
		return shareEnabled;
	}
}
