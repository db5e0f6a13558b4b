package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import unnamed.op4;

/**
 * Nothing in this class assigns its private fields and it has no setters, so values can only
 * arrive by reflection. Any field left unset stays null, 0 or false.
 */
public class Owner {
    /**
     * The element type is Object, so each badge must be type-checked before any cast.
     */
    @op4("account_badges")
    private List<Object> accountBadges;
    @op4("account_type")
    private int accountType;
    @op4("can_see_quiet_post_attribution")
    private boolean canSeeQuietPostAttribution;
    @op4("fan_club_info")
    private FanClubInfo fanClubInfo;
    @op4("fbid_v2")
    private String fbidV2;
    @op4("feed_post_reshare_disabled")
    private boolean feedPostReshareDisabled;
    @op4("friendship_status")
    private FriendshipStatus friendshipStatus;
    @op4("full_name")
    private String fullName;
    @op4("has_anonymous_profile_picture")
    private boolean hasAnonymousProfilePicture;
    @op4("has_onboarded_to_text_post_app")
    private boolean hasOnboardedToTextPostApp;
    @op4("hd_profile_pic_url_info")
    private HdProfilePicUrlInfo hdProfilePicUrlInfo;
    /**
     * This is null when unset, which is not the same as an empty list, so check it before
     * iterating.
     */
    @op4("hd_profile_pic_versions")
    private List<HdProfilePicVersionsItem> hdProfilePicVersions;
    @op4("id")
    private String id;
    @op4("is_active_on_text_post_app")
    private boolean isActiveOnTextPostApp;
    @op4("is_embeds_disabled")
    private boolean isEmbedsDisabled;
    @op4("is_favorite")
    private boolean isFavorite;
    @op4("is_private")
    private boolean isPrivate;
    @op4("is_unpublished")
    private boolean isUnpublished;
    @op4("is_verified")
    private boolean isVerified;
    /**
     * Identifiers such as pk, pk_id, id and fbid_v2 are kept as strings, so compare them with
     * equals, never with ==.
     */
    @op4("pk")
    private String pk;
    @op4("pk_id")
    private String pkId;
    @op4("profile_pic_id")
    private String profilePicId;
    @op4("profile_pic_url")
    private String profilePicUrl;
    @op4("show_account_transparency_details")
    private boolean showAccountTransparencyDetails;
    @op4("strong_id__")
    private String strongId;
    @op4("text_post_app_is_private")
    private boolean textPostAppIsPrivate;
    /**
     * This is held as an int, not a boolean, so callers compare the number rather than test a
     * flag. An unset value reads as 0.
     */
    @op4("third_party_downloads_enabled")
    private int thirdPartyDownloadsEnabled;
    @op4("transparency_product_enabled")
    private boolean transparencyProductEnabled;
    @op4("username")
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
