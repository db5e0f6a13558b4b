/*
 * Holds the profile data Gson reads for a mentioned account, matching each @SerializedName key to
 * a field by reflection. Strings, booleans and one long timestamp are stored directly, a
 * FriendshipStatus object is nested, and the untyped badge list and cover photo value keep Gson's
 * generic forms. Getters return the stored values unchanged; there are no setters, so fields hold
 * what was parsed. Missing keys leave references null and primitives false or zero.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MentionedUser{

	@SerializedName("is_verified")
	private boolean isVerified;

	@SerializedName("hide_text_app_activation_badge_on_text_app")
	private boolean hideTextAppActivationBadgeOnTextApp;

	@SerializedName("has_onboarded_to_text_post_app")
	private boolean hasOnboardedToTextPostApp;

	/**
	 * The JSON key ends in a double underscore that the field name omits, so the annotation value
	 * must match the payload exactly.
	 */
	@SerializedName("strong_id__")
	private String strongId;

	@SerializedName("text_app_media_reuse_enabled")
	private boolean textAppMediaReuseEnabled;

	/**
	 * One of three separate identifier strings, with pk and pkId; this class never reconciles or
	 * compares them, so any of them may be null independently.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("profile_pic_url")
	private String profilePicUrl;

	@SerializedName("has_anonymous_profile_picture")
	private boolean hasAnonymousProfilePicture;

	/**
	 * Nested model object; null when the key is absent.
	 */
	@SerializedName("friendship_status")
	private FriendshipStatus friendshipStatus;

	@SerializedName("is_active_on_text_post_app")
	private boolean isActiveOnTextPostApp;

	@SerializedName("text_app_is_low_like")
	private boolean textAppIsLowLike;

	@SerializedName("text_post_app_is_private")
	private boolean textPostAppIsPrivate;

	@SerializedName("text_app_has_disabled_private_replies")
	private boolean textAppHasDisabledPrivateReplies;

	@SerializedName("profile_pic_id")
	private String profilePicId;

	@SerializedName("is_private")
	private boolean isPrivate;

	@SerializedName("transparency_product_enabled")
	private boolean transparencyProductEnabled;

	@SerializedName("username")
	private String username;

	/**
	 * Element type Object, so each badge keeps Gson's generic form; the list is null, not empty,
	 * when the key is missing.
	 */
	@SerializedName("account_badges")
	private List<Object> accountBadges;

	/**
	 * Held as long so large integer values fit; a fractional number makes the parse fail, and an
	 * absent key leaves 0.
	 */
	@SerializedName("text_app_last_visited_time")
	private long textAppLastVisitedTime;

	/**
	 * Typed Object even though it is read from a url key, so it may hold a string, a map or null;
	 * callers must check the type before use.
	 */
	@SerializedName("text_app_cover_photo_url")
	private Object textAppCoverPhotoUrl;

	@SerializedName("full_name")
	private String fullName;

	@SerializedName("pk_id")
	private String pkId;

	@SerializedName("pk")
	private String pk;

	/**
	 * Returns false both for an explicit false and for a missing key.
	 */
	public boolean isIsVerified(){
		return isVerified;
	}

	public boolean isHideTextAppActivationBadgeOnTextApp(){
		return hideTextAppActivationBadgeOnTextApp;
	}

	public boolean isHasOnboardedToTextPostApp(){
		return hasOnboardedToTextPostApp;
	}

	public String getStrongId(){
		return strongId;
	}

	public boolean isTextAppMediaReuseEnabled(){
		return textAppMediaReuseEnabled;
	}

	public String getId(){
		return id;
	}

	public String getProfilePicUrl(){
		return profilePicUrl;
	}

	public boolean isHasAnonymousProfilePicture(){
		return hasAnonymousProfilePicture;
	}

	public FriendshipStatus getFriendshipStatus(){
		return friendshipStatus;
	}

	public boolean isIsActiveOnTextPostApp(){
		return isActiveOnTextPostApp;
	}

	public boolean isTextAppIsLowLike(){
		return textAppIsLowLike;
	}

	public boolean isTextPostAppIsPrivate(){
		return textPostAppIsPrivate;
	}

	public boolean isTextAppHasDisabledPrivateReplies(){
		return textAppHasDisabledPrivateReplies;
	}

	public String getProfilePicId(){
		return profilePicId;
	}

	public boolean isIsPrivate(){
		return isPrivate;
	}

	public boolean isTransparencyProductEnabled(){
		return transparencyProductEnabled;
	}

	public String getUsername(){
		return username;
	}

	public List<Object> getAccountBadges(){
		return accountBadges;
	}

	public long getTextAppLastVisitedTime(){
		return textAppLastVisitedTime;
	}

	/**
	 * Returns the raw generic value; cast only after checking that it is a String.
	 */
	public Object getTextAppCoverPhotoUrl(){
		return textAppCoverPhotoUrl;
	}

	public String getFullName(){
		return fullName;
	}

	public String getPkId(){
		return pkId;
	}

	public String getPk(){
		return pk;
	}
}
