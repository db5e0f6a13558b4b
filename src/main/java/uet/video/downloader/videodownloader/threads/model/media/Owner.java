/*
 * Holds one account record that Gson decodes from API JSON, filling the private fields by
 * reflection through their @SerializedName keys. The class has no setters or constructor logic, so
 * each getter only reads back what parsing stored. Nested records such as FanClubInfo,
 * FriendshipStatus and HdProfilePicUrlInfo are decoded into their own types in the same pass. A
 * key that is missing from the JSON, or set to null, leaves its field at the Java default: null
 * for objects and lists, false for booleans and 0 for ints.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Owner {
    /**
     * The element type is Object, so Gson builds each badge from its JSON shape alone: a JSON
     * object becomes a map, a number becomes a Double and a string stays a String.
     */
    @SerializedName("account_badges")
    private List<Object> accountBadges;
    /**
     * Gson reads this from a JSON number. A non-numeric value, or one outside the int range, makes
     * Gson throw, and the whole fromJson call fails.
     */
    @SerializedName("account_type")
    private int accountType;
    @SerializedName("can_see_quiet_post_attribution")
    private boolean canSeeQuietPostAttribution;
    @SerializedName("fan_club_info")
    private FanClubInfo fanClubInfo;
    @SerializedName("fbid_v2")
    private String fbidV2;
    @SerializedName("feed_post_reshare_disabled")
    private boolean feedPostReshareDisabled;
    @SerializedName("friendship_status")
    private FriendshipStatus friendshipStatus;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("has_anonymous_profile_picture")
    private boolean hasAnonymousProfilePicture;
    @SerializedName("has_onboarded_to_text_post_app")
    private boolean hasOnboardedToTextPostApp;
    @SerializedName("hd_profile_pic_url_info")
    private HdProfilePicUrlInfo hdProfilePicUrlInfo;
    @SerializedName("hd_profile_pic_versions")
    private List<HdProfilePicVersionsItem> hdProfilePicVersions;
    /**
     * The id, pk, pk_id and fbid_v2 values are kept as String. Gson accepts either a JSON string
     * or a JSON number here and stores the text, so long numeric ids keep every digit instead of
     * being rounded.
     */
    @SerializedName("id")
    private String id;
    /**
     * Boolean fields whose names start with is get getters named isIs..., such as
     * isIsActiveOnTextPostApp, because the accessor prefix is added to the whole field name.
     */
    @SerializedName("is_active_on_text_post_app")
    private boolean isActiveOnTextPostApp;
    @SerializedName("is_embeds_disabled")
    private boolean isEmbedsDisabled;
    @SerializedName("is_favorite")
    private boolean isFavorite;
    @SerializedName("is_private")
    private boolean isPrivate;
    @SerializedName("is_unpublished")
    private boolean isUnpublished;
    @SerializedName("is_verified")
    private boolean isVerified;
    @SerializedName("pk")
    private String pk;
    @SerializedName("pk_id")
    private String pkId;
    @SerializedName("profile_pic_id")
    private String profilePicId;
    @SerializedName("profile_pic_url")
    private String profilePicUrl;
    @SerializedName("show_account_transparency_details")
    private boolean showAccountTransparencyDetails;
    @SerializedName("strong_id__")
    private String strongId;
    @SerializedName("text_post_app_is_private")
    private boolean textPostAppIsPrivate;
    /**
     * This is an int, unlike the boolean flags around it, so the JSON must give a number. A JSON
     * true or false here makes Gson throw.
     */
    @SerializedName("third_party_downloads_enabled")
    private int thirdPartyDownloadsEnabled;
    @SerializedName("transparency_product_enabled")
    private boolean transparencyProductEnabled;
    @SerializedName("username")
    private String username;

    /**
     * Returns the parsed list itself, not a copy, so any change a caller makes shows through in
     * this Owner. It returns null when the key was absent.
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

    /**
     * Returns false both when the JSON said false and when the key was missing. The two cases
     * can't be told apart from this getter.
     */
    public boolean isHasAnonymousProfilePicture() {
        return this.hasAnonymousProfilePicture;
    }

    public boolean isHasOnboardedToTextPostApp() {
        return this.hasOnboardedToTextPostApp;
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

    public boolean isTextPostAppIsPrivate() {
        return this.textPostAppIsPrivate;
    }

    public boolean isTransparencyProductEnabled() {
        return this.transparencyProductEnabled;
    }
}
