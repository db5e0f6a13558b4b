/*
 * Holds one user record as Gson builds it from JSON by reflection: each field is filled from the
 * key named in its SerializedName, and the getters only read the result back. FanClubInfo,
 * FriendshipStatus, HdProfilePicUrlInfo and HdProfilePicVersionsItem are not imported, so they
 * resolve to the classes in this same media package, not to the story.detail types of the same
 * name.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * There are no setters. A field not filled from its SerializedName key keeps its Java default of null, 0 or
 * false, so an absent flag reads the same as an explicit false.
 */
public class User {
    /**
     * Typed as a list of Object, so Gson fills it with its generic forms: a JSON object becomes a
     * map, a number a Double, a string a String, and callers must test each element's type before
     * use.
     */
    @SerializedName(value = "account_badges")
    private List<Object> accountBadges;
    /**
     * Read as a Java int, so a JSON number with a nonzero fraction, or one outside the int range,
     * makes Gson throw and fails the whole parse instead of truncating.
     */
    @SerializedName(value = "account_type")
    private int accountType;
    @SerializedName(value = "can_see_quiet_post_attribution")
    private boolean canSeeQuietPostAttribution;
    @SerializedName(value = "fan_club_info")
    private FanClubInfo fanClubInfo;
    @SerializedName(value = "fbid_v2")
    private String fbidV2;
    @SerializedName(value = "feed_post_reshare_disabled")
    private boolean feedPostReshareDisabled;
    @SerializedName(value = "friendship_status")
    private FriendshipStatus friendshipStatus;
    @SerializedName(value = "full_name")
    private String fullName;
    @SerializedName(value = "has_anonymous_profile_picture")
    private boolean hasAnonymousProfilePicture;
    @SerializedName(value = "has_onboarded_to_text_post_app")
    private boolean hasOnboardedToTextPostApp;
    @SerializedName(value = "hd_profile_pic_url_info")
    private HdProfilePicUrlInfo hdProfilePicUrlInfo;
    @SerializedName(value = "hd_profile_pic_versions")
    private List<HdProfilePicVersionsItem> hdProfilePicVersions;
    @SerializedName(value = "hide_text_app_activation_badge_on_text_app")
    private boolean hideTextAppActivationBadgeOnTextApp;
    /**
     * Gson's string reading also accepts a JSON number and keeps its literal text, so an id sent
     * as a number is not rounded the way a double would be.
     */
    @SerializedName(value = "id")
    private String id;
    /**
     * Each boolean getter is this field name with is prepended, so fields that already start with
     * is get doubled names such as isIsActiveOnTextPostApp.
     */
    @SerializedName(value = "is_active_on_text_post_app")
    private boolean isActiveOnTextPostApp;
    @SerializedName(value = "is_embeds_disabled")
    private boolean isEmbedsDisabled;
    @SerializedName(value = "is_favorite")
    private boolean isFavorite;
    /**
     * Gson's boolean reading accepts true, false, or a string run through Boolean.parseBoolean, so
     * the string "yes" reads as false, while a number such as 1 fails the parse.
     */
    @SerializedName(value = "is_private")
    private boolean isPrivate;
    @SerializedName(value = "is_unpublished")
    private boolean isUnpublished;
    @SerializedName(value = "is_verified")
    private boolean isVerified;
    @SerializedName(value = "pk")
    private String pk;
    @SerializedName(value = "pk_id")
    private String pkId;
    @SerializedName(value = "profile_pic_id")
    private String profilePicId;
    @SerializedName(value = "profile_pic_url")
    private String profilePicUrl;
    @SerializedName(value = "show_account_transparency_details")
    private boolean showAccountTransparencyDetails;
    /**
     * The JSON key ends in two underscores that the Java name drops, so the SerializedName value
     * must stay exactly as written or this field is never filled.
     */
    @SerializedName(value = "strong_id__")
    private String strongId;
    /**
     * Declared as Object, so any JSON value is accepted: a string arrives as String, an object as
     * a map, and null or absence leaves null; the getter hands it back unconverted.
     */
    @SerializedName(value = "text_app_cover_photo_url")
    private Object textAppCoverPhotoUrl;
    @SerializedName(value = "text_app_has_disabled_private_replies")
    private boolean textAppHasDisabledPrivateReplies;
    @SerializedName(value = "text_app_is_low_like")
    private boolean textAppIsLowLike;
    /**
     * An int holds at most 2147483647; a larger value in the JSON, such as 3000000000, makes Gson
     * fail the parse rather than wrap around.
     */
    @SerializedName(value = "text_app_last_visited_time")
    private int textAppLastVisitedTime;
    @SerializedName(value = "text_app_media_reuse_enabled")
    private boolean textAppMediaReuseEnabled;
    @SerializedName(value = "text_post_app_is_private")
    private boolean textPostAppIsPrivate;
    /**
     * Read as an int, so the key must carry a number; a JSON true or false here fails the parse,
     * since Gson's int reading takes no booleans.
     */
    @SerializedName(value = "third_party_downloads_enabled")
    private int thirdPartyDownloadsEnabled;
    @SerializedName(value = "transparency_product_enabled")
    private boolean transparencyProductEnabled;
    @SerializedName(value = "username")
    private String username;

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

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every later
     * caller of this getter.
     */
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
