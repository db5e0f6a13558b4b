package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import unnamed.op4;

/**
 * Holds id, pk and pk_id as separate Strings, and nothing here checks that they agree. Booleans
 * read false when unset.
 */
public class MentionedUser{

	@op4("is_verified")
	private boolean isVerified;

	@op4("hide_text_app_activation_badge_on_text_app")
	private boolean hideTextAppActivationBadgeOnTextApp;

	@op4("has_onboarded_to_text_post_app")
	private boolean hasOnboardedToTextPostApp;

	/**
	 * The annotation string keeps the two trailing underscores and the field name drops them, so
	 * match on the annotation.
	 */
	@op4("strong_id__")
	private String strongId;

	@op4("text_app_media_reuse_enabled")
	private boolean textAppMediaReuseEnabled;

	@op4("id")
	private String id;

	@op4("profile_pic_url")
	private String profilePicUrl;

	@op4("has_anonymous_profile_picture")
	private boolean hasAnonymousProfilePicture;

	@op4("friendship_status")
	private FriendshipStatus friendshipStatus;

	@op4("is_active_on_text_post_app")
	private boolean isActiveOnTextPostApp;

	@op4("text_app_is_low_like")
	private boolean textAppIsLowLike;

	@op4("text_post_app_is_private")
	private boolean textPostAppIsPrivate;

	@op4("text_app_has_disabled_private_replies")
	private boolean textAppHasDisabledPrivateReplies;

	@op4("profile_pic_id")
	private String profilePicId;

	@op4("is_private")
	private boolean isPrivate;

	@op4("transparency_product_enabled")
	private boolean transparencyProductEnabled;

	@op4("username")
	private String username;

	/**
	 * Returned as the same list reference, not a copy, and null when never filled in.
	 */
	@op4("account_badges")
	private List<Object> accountBadges;

	/**
	 * Held as a long so large values fit without overflow. It reads 0 when unset.
	 */
	@op4("text_app_last_visited_time")
	private long textAppLastVisitedTime;

	/**
	 * Typed as Object, not String, so check the type of the value before using it as text.
	 */
	@op4("text_app_cover_photo_url")
	private Object textAppCoverPhotoUrl;

	@op4("full_name")
	private String fullName;

	@op4("pk_id")
	private String pkId;

	@op4("pk")
	private String pk;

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
