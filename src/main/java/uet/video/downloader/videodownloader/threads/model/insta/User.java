package uet.video.downloader.videodownloader.threads.model.insta;

import java.util.List;

import unnamed.JsonName;

/**
 * Account that owns a post or caption. Reference fields are null and flags are false when their
 * keys are absent.
 */
public class User {

	@JsonName(value = "account_badges")
	private List<Object> accountBadges;

	@JsonName(value = "follow_friction_type")
	private int followFrictionType;

	@JsonName(value = "friendship_status")
	private FriendshipStatus friendshipStatus;

	@JsonName(value = "full_name")
	private String fullName;

	@JsonName(value = "has_anonymous_profile_picture")
	private boolean hasAnonymousProfilePicture;

	@JsonName(value = "is_favorite")
	private boolean isFavorite;

	/**
	 * A missing is_private key reads as false, the same as a public account.
	 */
	@JsonName(value = "is_private")
	private boolean isPrivate;

	@JsonName(value = "is_unpublished")
	private boolean isUnpublished;

	@JsonName(value = "is_verified")
	private boolean isVerified;

	/**
	 * This is an int, so values above 2,147,483,647 do not fit. It reads 0 when absent.
	 */
	@JsonName(value = "latest_reel_media")
	private int latestReelMedia;

	/**
	 * The user id is a long. Caption.userId holds the same kind of id in the same type.
	 */
	@JsonName(value = "pk")
	private long pk;

	@JsonName(value = "profile_pic_id")
	private String profilePicId;

	@JsonName(value = "profile_pic_url")
	private String profilePicUrl;

	@JsonName(value = "username")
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
