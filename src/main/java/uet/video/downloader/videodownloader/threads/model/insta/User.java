/*
 * Author record attached to ItemsItem and Caption, filled by Gson. Its friendship_status object
 * becomes a FriendshipStatus, and account_badges stays a list of untyped elements. The class has
 * no setters, and missing keys leave false, 0 or null.
 */
package uet.video.downloader.videodownloader.threads.model.insta;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class User {

	@SerializedName(value = "account_badges")
	private List<Object> accountBadges;

	/**
	 * The raw integer is kept with no mapping to names, and a missing key reads 0.
	 */
	@SerializedName(value = "follow_friction_type")
	private int followFrictionType;

	@SerializedName(value = "friendship_status")
	private FriendshipStatus friendshipStatus;

	@SerializedName(value = "full_name")
	private String fullName;

	@SerializedName(value = "has_anonymous_profile_picture")
	private boolean hasAnonymousProfilePicture;

	@SerializedName(value = "is_favorite")
	private boolean isFavorite;

	@SerializedName(value = "is_private")
	private boolean isPrivate;

	@SerializedName(value = "is_unpublished")
	private boolean isUnpublished;

	@SerializedName(value = "is_verified")
	private boolean isVerified;

	/**
	 * This is an int, so a JSON value above 2147483647 stops parsing with an exception. The id pk
	 * is a long and takes larger values.
	 */
	@SerializedName(value = "latest_reel_media")
	private int latestReelMedia;

	@SerializedName(value = "pk")
	private long pk;

	/**
	 * profilePicId is a String while pk is a long, so the two ids have different types and cannot
	 * be compared directly.
	 */
	@SerializedName(value = "profile_pic_id")
	private String profilePicId;

	/**
	 * The URL text is stored as sent. Nothing here checks it or builds it from other fields.
	 */
	@SerializedName(value = "profile_pic_url")
	private String profilePicUrl;

	/**
	 * This reads null when the key is absent, so code that shows or joins usernames needs a
	 * fallback.
	 */
	@SerializedName(value = "username")
	private String username;

	public List<Object> getAccountBadges() {
		return accountBadges;
	}

	public int getFollowFrictionType() {
		return followFrictionType;
	}

	public FriendshipStatus getFriendshipStatus() {
		return friendshipStatus;
	}

	public String getFullName() {
		return fullName;
	}

	public int getLatestReelMedia() {
		return latestReelMedia;
	}

	public long getPk() {
		return pk;
	}

	public String getProfilePicId() {
		return profilePicId;
	}

	public String getProfilePicUrl() {
		return profilePicUrl;
	}

	public String getUsername() {
		return username;
	}

	public boolean isHasAnonymousProfilePicture() {
		return hasAnonymousProfilePicture;
	}

	public boolean isIsFavorite() {
		return isFavorite;
	}

	public boolean isIsPrivate() {
		return isPrivate;
	}

	public boolean isIsUnpublished() {
		return isUnpublished;
	}

	public boolean isIsVerified() {
		return isVerified;
	}
}
