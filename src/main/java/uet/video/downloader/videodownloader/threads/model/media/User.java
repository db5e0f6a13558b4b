package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import unnamed.op4;

/**
 * There are no setters. A field not filled from its op4 key keeps its Java default of null, 0 or
 * false, so an absent flag reads the same as an explicit false.
 */
public class User {
    /**
     * Badges are untyped Objects, so callers must check each element's type before casting.
     */
    @op4(value = "account_badges")
    private List<Object> accountBadges;
    @op4(value = "account_type")
    private int accountType;
    @op4(value = "can_see_quiet_post_attribution")
    private boolean canSeeQuietPostAttribution;
    @op4(value = "fan_club_info")
    private FanClubInfo fanClubInfo;
    @op4(value = "fbid_v2")
    private String fbidV2;
    @op4(value = "feed_post_reshare_disabled")
    private boolean feedPostReshareDisabled;
    /**
     * FriendshipStatus, FanClubInfo and HdProfilePicUrlInfo have no import, so they resolve to
     * classes in this media package and not to the story.detail FriendshipStatus.
     */
    @op4(value = "friendship_status")
    private FriendshipStatus friendshipStatus;
    @op4(value = "full_name")
    private String fullName;
    @op4(value = "has_anonymous_profile_picture")
    private boolean hasAnonymousProfilePicture;
    @op4(value = "has_onboarded_to_text_post_app")
    private boolean hasOnboardedToTextPostApp;
    @op4(value = "hd_profile_pic_url_info")
    private HdProfilePicUrlInfo hdProfilePicUrlInfo;
    @op4(value = "hd_profile_pic_versions")
    private List<HdProfilePicVersionsItem> hdProfilePicVersions;
    @op4(value = "hide_text_app_activation_badge_on_text_app")
    private boolean hideTextAppActivationBadgeOnTextApp;
    /**
     * id, pk, pkId and strongId come from separate keys and are stored independently. Nothing here
     * keeps them equal.
     */
    @op4(value = "id")
    private String id;
    @op4(value = "is_active_on_text_post_app")
    private boolean isActiveOnTextPostApp;
    @op4(value = "is_embeds_disabled")
    private boolean isEmbedsDisabled;
    @op4(value = "is_favorite")
    private boolean isFavorite;
    @op4(value = "is_private")
    private boolean isPrivate;
    @op4(value = "is_unpublished")
    private boolean isUnpublished;
    @op4(value = "is_verified")
    private boolean isVerified;
    @op4(value = "pk")
    private String pk;
    @op4(value = "pk_id")
    private String pkId;
    @op4(value = "profile_pic_id")
    private String profilePicId;
    @op4(value = "profile_pic_url")
    private String profilePicUrl;
    @op4(value = "show_account_transparency_details")
    private boolean showAccountTransparencyDetails;
    /**
     * The key ends in a double underscore, which the Java name drops.
     */
    @op4(value = "strong_id__")
    private String strongId;
    /**
     * This is held as Object, not String, so the getter returns whatever shape the key held.
     */
    @op4(value = "text_app_cover_photo_url")
    private Object textAppCoverPhotoUrl;
    @op4(value = "text_app_has_disabled_private_replies")
    private boolean textAppHasDisabledPrivateReplies;
    @op4(value = "text_app_is_low_like")
    private boolean textAppIsLowLike;
    /**
     * It is stored as an int, which caps it at 2147483647.
     */
    @op4(value = "text_app_last_visited_time")
    private int textAppLastVisitedTime;
    @op4(value = "text_app_media_reuse_enabled")
    private boolean textAppMediaReuseEnabled;
    @op4(value = "text_post_app_is_private")
    private boolean textPostAppIsPrivate;
    /**
     * This is kept as an int, unlike the boolean flags, so callers get the raw number and not true
     * or false.
     */
    @op4(value = "third_party_downloads_enabled")
    private int thirdPartyDownloadsEnabled;
    @op4(value = "transparency_product_enabled")
    private boolean transparencyProductEnabled;
    @op4(value = "username")
    private String username;

    /**
     * Returns the stored list itself, not a copy, so caller changes show up here. It is null if
     * never filled.
     */
    public List<Object> getAccountBadges() {
        return this.accountBadges;
    }

    public int getAccountType() {
        return this.accountType;
    }

    public FanClubInfo getFanClubInfo() {
        return this.fanClubInfo;
    }

    public String getFbidV2() {
        return this.fbidV2;
    }

    public FriendshipStatus getFriendshipStatus() {
        return this.friendshipStatus;
    }

    public String getFullName() {
        return this.fullName;
    }

    public HdProfilePicUrlInfo getHdProfilePicUrlInfo() {
        return this.hdProfilePicUrlInfo;
    }

    public List<HdProfilePicVersionsItem> getHdProfilePicVersions() {
        return this.hdProfilePicVersions;
    }

    public String getId() {
        return this.id;
    }

    public String getPk() {
        return this.pk;
    }

    public String getPkId() {
        return this.pkId;
    }

    public String getProfilePicId() {
        return this.profilePicId;
    }

    public String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public String getStrongId() {
        return this.strongId;
    }

    public Object getTextAppCoverPhotoUrl() {
        return this.textAppCoverPhotoUrl;
    }

    public int getTextAppLastVisitedTime() {
        return this.textAppLastVisitedTime;
    }

    public int getThirdPartyDownloadsEnabled() {
        return this.thirdPartyDownloadsEnabled;
    }

    public String getUsername() {
        return this.username;
    }

    public boolean isCanSeeQuietPostAttribution() {
        return this.canSeeQuietPostAttribution;
    }

    public boolean isFeedPostReshareDisabled() {
        return this.feedPostReshareDisabled;
    }

    public boolean isHasAnonymousProfilePicture() {
        return this.hasAnonymousProfilePicture;
    }

    public boolean isHasOnboardedToTextPostApp() {
        return this.hasOnboardedToTextPostApp;
    }

    public boolean isHideTextAppActivationBadgeOnTextApp() {
        return this.hideTextAppActivationBadgeOnTextApp;
    }

    /**
     * The doubled "is" comes from the field keeping its own is prefix. The other isIs getters
     * follow the same pattern.
     */
    public boolean isIsActiveOnTextPostApp() {
        return this.isActiveOnTextPostApp;
    }

    public boolean isIsEmbedsDisabled() {
        return this.isEmbedsDisabled;
    }

    public boolean isIsFavorite() {
        return this.isFavorite;
    }

    public boolean isIsPrivate() {
        return this.isPrivate;
    }

    public boolean isIsUnpublished() {
        return this.isUnpublished;
    }

    public boolean isIsVerified() {
        return this.isVerified;
    }

    public boolean isShowAccountTransparencyDetails() {
        return this.showAccountTransparencyDetails;
    }

    public boolean isTextAppHasDisabledPrivateReplies() {
        return this.textAppHasDisabledPrivateReplies;
    }

    public boolean isTextAppIsLowLike() {
        return this.textAppIsLowLike;
    }

    public boolean isTextAppMediaReuseEnabled() {
        return this.textAppMediaReuseEnabled;
    }

    public boolean isTextPostAppIsPrivate() {
        return this.textPostAppIsPrivate;
    }

    public boolean isTransparencyProductEnabled() {
        return this.transparencyProductEnabled;
    }
}
