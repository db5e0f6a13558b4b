package uet.video.downloader.videodownloader.threads.model.story.profile;

import java.util.List;

import unnamed.op4;

/**
 * Getters only, with no setters or constructor, so reflection is the only writer of these private
 * fields. Until then references read null and primitives read false or 0. The class shares its
 * simple name with the User in the detail package, so check imports.
 */
public class User {

    @op4("is_regulated_c18")
    private boolean isRegulatedC18;

    @op4("country_block")
    private boolean countryBlock;

    @op4("is_guardian_of_viewer")
    private boolean isGuardianOfViewer;

    /**
     * Held apart from externalUrl. The two strings are independent and can differ or be null
     * separately.
     */
    @op4("external_url_linkshimmed")
    private String externalUrlLinkshimmed;

    /**
     * Many keys here are typed Object, including this one, fbProfileBiolink, businessPhoneNumber,
     * businessEmail, guardianId and connectedFbPage. Their runtime type is not fixed, so test it
     * before casting.
     */
    @op4("ai_agent_type")
    private Object aiAgentType;

    /**
     * The list getters return the stored list itself, so a caller that edits it changes this
     * object.
     */
    @op4("bio_links")
    private List<BioLinksItem> bioLinks;

    @op4("fb_profile_biolink")
    private Object fbProfileBiolink;

    @op4("is_verified_by_mv4b")
    private boolean isVerifiedByMv4b;

    @op4("follows_viewer")
    private boolean followsViewer;

    @op4("biography_with_entities")
    private BiographyWithEntities biographyWithEntities;

    @op4("has_blocked_viewer")
    private boolean hasBlockedViewer;

    @op4("restricted_by_viewer")
    private boolean restrictedByViewer;

    @op4("is_supervision_enabled")
    private boolean isSupervisionEnabled;

    @op4("blocked_by_viewer")
    private boolean blockedByViewer;

    /**
     * The follower, following and mutual counts sit behind wrapper objects. Any wrapper can be
     * null, so check it before calling getCount.
     */
    @op4("edge_followed_by")
    private EdgeFollowedBy edgeFollowedBy;

    @op4("is_supervised_user")
    private boolean isSupervisedUser;

    @op4("business_phone_number")
    private Object businessPhoneNumber;

    @op4("show_account_transparency_details")
    private boolean showAccountTransparencyDetails;

    @op4("is_verified")
    private boolean isVerified;

    @op4("biography")
    private String biography;

    /**
     * Kept as a String, unlike the long interopMessagingUserFbid on the detail User. Converting
     * between them needs parsing.
     */
    @op4("fbid")
    private String fbid;

    @op4("edge_owner_to_timeline_media")
    private EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia;

    @op4("has_ar_effects")
    private boolean hasArEffects;

    @op4("has_clips")
    private boolean hasClips;

    @op4("is_professional_account")
    private boolean isProfessionalAccount;

    @op4("overall_category_name")
    private Object overallCategoryName;

    @op4("pronouns")
    private List<Object> pronouns;

    @op4("category_enum")
    private String categoryEnum;

    @op4("has_guides")
    private boolean hasGuides;

    @op4("business_contact_method")
    private String businessContactMethod;

    @op4("is_embeds_disabled")
    private boolean isEmbedsDisabled;

    @op4("should_show_public_contacts")
    private boolean shouldShowPublicContacts;

    @op4("has_channel")
    private boolean hasChannel;

    @op4("is_joined_recently")
    private boolean isJoinedRecently;

    @op4("followed_by_viewer")
    private boolean followedByViewer;

    @op4("should_show_category")
    private boolean shouldShowCategory;

    @op4("hide_like_and_view_counts")
    private boolean hideLikeAndViewCounts;

    @op4("group_metadata")
    private Object groupMetadata;

    @op4("guardian_id")
    private Object guardianId;

    @op4("transparency_label")
    private Object transparencyLabel;

    @op4("profile_pic_url_hd")
    private String profilePicUrlHd;

    /**
     * Held as a raw String, and nothing here parses its contents.
     */
    @op4("business_address_json")
    private String businessAddressJson;

    @op4("category_name")
    private String categoryName;

    @op4("external_url")
    private String externalUrl;

    @op4("is_business_account")
    private boolean isBusinessAccount;

    @op4("is_supervised_by_viewer")
    private boolean isSupervisedByViewer;

    @op4("eimu_id")
    private String eimuId;

    @op4("requested_by_viewer")
    private boolean requestedByViewer;

    @op4("connected_fb_page")
    private Object connectedFbPage;

    @op4("id")
    private String id;

    @op4("username")
    private String username;

    @op4("has_requested_viewer")
    private boolean hasRequestedViewer;

    @op4("business_category_name")
    private String businessCategoryName;

    @op4("is_private")
    private boolean isPrivate;

    @op4("business_email")
    private Object businessEmail;

    @op4("profile_pic_url")
    private String profilePicUrl;

    @op4("full_name")
    private String fullName;

    @op4("has_chaining")
    private boolean hasChaining;

    @op4("transparency_product")
    private Object transparencyProduct;

    @op4("edge_follow")
    private EdgeFollow edgeFollow;

    /**
     * Plain ints, so a missing value and a real zero look the same.
     */
    @op4("pinned_channels_list_count")
    private int pinnedChannelsListCount;

    @op4("highlight_reel_count")
    private int highlightReelCount;

    @op4("edge_mutual_followed_by")
    private EdgeMutualFollowedBy edgeMutualFollowedBy;

    /**
     * Boolean getters for is_ keys get a second is prefix, as in isIsRegulatedC18, while the field
     * names keep one.
     */
    public boolean isIsRegulatedC18() {
        return isRegulatedC18;
    }

    public boolean isCountryBlock() {
        return countryBlock;
    }

    public boolean isIsGuardianOfViewer() {
        return isGuardianOfViewer;
    }

    public String getExternalUrlLinkshimmed() {
        return externalUrlLinkshimmed;
    }

    public Object getAiAgentType() {
        return aiAgentType;
    }

    public List<BioLinksItem> getBioLinks() {
        return bioLinks;
    }

    public Object getFbProfileBiolink() {
        return fbProfileBiolink;
    }

    public boolean isIsVerifiedByMv4b() {
        return isVerifiedByMv4b;
    }

    public boolean isFollowsViewer() {
        return followsViewer;
    }

    public BiographyWithEntities getBiographyWithEntities() {
        return biographyWithEntities;
    }

    public boolean isHasBlockedViewer() {
        return hasBlockedViewer;
    }

    public boolean isRestrictedByViewer() {
        return restrictedByViewer;
    }

    public boolean isIsSupervisionEnabled() {
        return isSupervisionEnabled;
    }

    public boolean isBlockedByViewer() {
        return blockedByViewer;
    }

    public EdgeFollowedBy getEdgeFollowedBy() {
        return edgeFollowedBy;
    }

    public boolean isIsSupervisedUser() {
        return isSupervisedUser;
    }

    public Object getBusinessPhoneNumber() {
        return businessPhoneNumber;
    }

    public boolean isShowAccountTransparencyDetails() {
        return showAccountTransparencyDetails;
    }

    public boolean isIsVerified() {
        return isVerified;
    }

    public String getBiography() {
        return biography;
    }

    public String getFbid() {
        return fbid;
    }

    public EdgeOwnerToTimelineMedia getEdgeOwnerToTimelineMedia() {
        return edgeOwnerToTimelineMedia;
    }

    public boolean isHasArEffects() {
        return hasArEffects;
    }

    public boolean isHasClips() {
        return hasClips;
    }

    public boolean isIsProfessionalAccount() {
        return isProfessionalAccount;
    }

    public Object getOverallCategoryName() {
        return overallCategoryName;
    }

    public List<Object> getPronouns() {
        return pronouns;
    }

    public String getCategoryEnum() {
        return categoryEnum;
    }

    public boolean isHasGuides() {
        return hasGuides;
    }

    public String getBusinessContactMethod() {
        return businessContactMethod;
    }

    public boolean isIsEmbedsDisabled() {
        return isEmbedsDisabled;
    }

    public boolean isShouldShowPublicContacts() {
        return shouldShowPublicContacts;
    }

    public boolean isHasChannel() {
        return hasChannel;
    }

    public boolean isIsJoinedRecently() {
        return isJoinedRecently;
    }

    public boolean isFollowedByViewer() {
        return followedByViewer;
    }

    public boolean isShouldShowCategory() {
        return shouldShowCategory;
    }

    public boolean isHideLikeAndViewCounts() {
        return hideLikeAndViewCounts;
    }

    public Object getGroupMetadata() {
        return groupMetadata;
    }

    public Object getGuardianId() {
        return guardianId;
    }

    public Object getTransparencyLabel() {
        return transparencyLabel;
    }

    public String getProfilePicUrlHd() {
        return profilePicUrlHd;
    }

    public String getBusinessAddressJson() {
        return businessAddressJson;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public boolean isIsBusinessAccount() {
        return isBusinessAccount;
    }

    public boolean isIsSupervisedByViewer() {
        return isSupervisedByViewer;
    }

    public String getEimuId() {
        return eimuId;
    }

    public boolean isRequestedByViewer() {
        return requestedByViewer;
    }

    public Object getConnectedFbPage() {
        return connectedFbPage;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public boolean isHasRequestedViewer() {
        return hasRequestedViewer;
    }

    public String getBusinessCategoryName() {
        return businessCategoryName;
    }

    public boolean isIsPrivate() {
        return isPrivate;
    }

    public Object getBusinessEmail() {
        return businessEmail;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isHasChaining() {
        return hasChaining;
    }

    public Object getTransparencyProduct() {
        return transparencyProduct;
    }

    public EdgeFollow getEdgeFollow() {
        return edgeFollow;
    }

    public int getPinnedChannelsListCount() {
        return pinnedChannelsListCount;
    }

    public int getHighlightReelCount() {
        return highlightReelCount;
    }

    public EdgeMutualFollowedBy getEdgeMutualFollowedBy() {
        return edgeMutualFollowedBy;
    }
}
