/*
 * Holds the user object of the profile response, reached from StoryProfile through Data. Gson
 * fills the fields by reflection, and the class offers only getters, so other code can read the
 * parsed values but not replace them. Counts sit in nested objects rather than plain ints:
 * edge_followed_by, edge_follow, edge_owner_to_timeline_media and edge_mutual_followed_by each
 * parse into their own type. Fields typed Object or List<Object> keep Gson's generic values, so
 * callers must check their type before casting.
 */
package uet.video.downloader.videodownloader.threads.model.story.profile;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * Boolean flags here default to false when the key is missing or JSON null, so false cannot
     * tell an absent key from a real false.
     */
    @SerializedName("is_regulated_c18")
    private boolean isRegulatedC18;

    @SerializedName("country_block")
    private boolean countryBlock;

    @SerializedName("is_guardian_of_viewer")
    private boolean isGuardianOfViewer;

    /**
     * A String field, so Gson copies the text as is; JSON null or a missing key gives null rather
     * than an empty string.
     */
    @SerializedName("external_url_linkshimmed")
    private String externalUrlLinkshimmed;

    /**
     * Typed Object: Gson stores a JSON string as String, a number as Double, an object as a map,
     * an array as a list, and null as null.
     */
    @SerializedName("ai_agent_type")
    private Object aiAgentType;

    /**
     * Each array element becomes a BioLinksItem; a missing key leaves the list null, not empty, so
     * iterate only after a null check.
     */
    @SerializedName("bio_links")
    private List<BioLinksItem> bioLinks;

    @SerializedName("fb_profile_biolink")
    private Object fbProfileBiolink;

    @SerializedName("is_verified_by_mv4b")
    private boolean isVerifiedByMv4b;

    @SerializedName("follows_viewer")
    private boolean followsViewer;

    /**
     * Nested object carrying raw_text and entities; null when the key is absent.
     */
    @SerializedName("biography_with_entities")
    private BiographyWithEntities biographyWithEntities;

    @SerializedName("has_blocked_viewer")
    private boolean hasBlockedViewer;

    @SerializedName("restricted_by_viewer")
    private boolean restrictedByViewer;

    @SerializedName("is_supervision_enabled")
    private boolean isSupervisionEnabled;

    @SerializedName("blocked_by_viewer")
    private boolean blockedByViewer;

    /**
     * Wrapper around a single count; getEdgeFollowedBy().getCount() throws NullPointerException
     * when the key was missing, so check the wrapper first.
     */
    @SerializedName("edge_followed_by")
    private EdgeFollowedBy edgeFollowedBy;

    @SerializedName("is_supervised_user")
    private boolean isSupervisedUser;

    /**
     * Object-typed like the other business and transparency fields; a JSON null arrives as null
     * and any text as String.
     */
    @SerializedName("business_phone_number")
    private Object businessPhoneNumber;

    @SerializedName("show_account_transparency_details")
    private boolean showAccountTransparencyDetails;

    @SerializedName("is_verified")
    private boolean isVerified;

    @SerializedName("biography")
    private String biography;

    /**
     * Kept as String, so a numeric JSON value is stored as its digit text and is not limited to
     * the long range.
     */
    @SerializedName("fbid")
    private String fbid;

    /**
     * Holds the count, page_info and raw edges; the edges are generic Gson values, not model
     * objects.
     */
    @SerializedName("edge_owner_to_timeline_media")
    private EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia;

    @SerializedName("has_ar_effects")
    private boolean hasArEffects;

    @SerializedName("has_clips")
    private boolean hasClips;

    @SerializedName("is_professional_account")
    private boolean isProfessionalAccount;

    @SerializedName("overall_category_name")
    private Object overallCategoryName;

    /**
     * List<Object>, so each element keeps Gson's generic form; a JSON string element stays a
     * String.
     */
    @SerializedName("pronouns")
    private List<Object> pronouns;

    @SerializedName("category_enum")
    private String categoryEnum;

    @SerializedName("has_guides")
    private boolean hasGuides;

    @SerializedName("business_contact_method")
    private String businessContactMethod;

    @SerializedName("is_embeds_disabled")
    private boolean isEmbedsDisabled;

    @SerializedName("should_show_public_contacts")
    private boolean shouldShowPublicContacts;

    @SerializedName("has_channel")
    private boolean hasChannel;

    @SerializedName("is_joined_recently")
    private boolean isJoinedRecently;

    @SerializedName("followed_by_viewer")
    private boolean followedByViewer;

    @SerializedName("should_show_category")
    private boolean shouldShowCategory;

    @SerializedName("hide_like_and_view_counts")
    private boolean hideLikeAndViewCounts;

    @SerializedName("group_metadata")
    private Object groupMetadata;

    @SerializedName("guardian_id")
    private Object guardianId;

    @SerializedName("transparency_label")
    private Object transparencyLabel;

    @SerializedName("profile_pic_url_hd")
    private String profilePicUrlHd;

    /**
     * Kept as String, so any JSON inside it stays unparsed text that callers must parse
     * themselves; a JSON object under this key in place of a string makes Gson throw
     * JsonSyntaxException.
     */
    @SerializedName("business_address_json")
    private String businessAddressJson;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("external_url")
    private String externalUrl;

    @SerializedName("is_business_account")
    private boolean isBusinessAccount;

    @SerializedName("is_supervised_by_viewer")
    private boolean isSupervisedByViewer;

    @SerializedName("eimu_id")
    private String eimuId;

    @SerializedName("requested_by_viewer")
    private boolean requestedByViewer;

    @SerializedName("connected_fb_page")
    private Object connectedFbPage;

    /**
     * A numeric id in the JSON is kept as its digits, so 123 becomes "123".
     */
    @SerializedName("id")
    private String id;

    @SerializedName("username")
    private String username;

    @SerializedName("has_requested_viewer")
    private boolean hasRequestedViewer;

    @SerializedName("business_category_name")
    private String businessCategoryName;

    @SerializedName("is_private")
    private boolean isPrivate;

    @SerializedName("business_email")
    private Object businessEmail;

    @SerializedName("profile_pic_url")
    private String profilePicUrl;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("has_chaining")
    private boolean hasChaining;

    @SerializedName("transparency_product")
    private Object transparencyProduct;

    /**
     * The same one-count wrapper as edgeFollowedBy, read from edge_follow; null when the key is
     * missing.
     */
    @SerializedName("edge_follow")
    private EdgeFollow edgeFollow;

    /**
     * Primitive int counts read 0 when missing or null; a fractional value or one above 2147483647
     * fails the whole parse.
     */
    @SerializedName("pinned_channels_list_count")
    private int pinnedChannelsListCount;

    @SerializedName("highlight_reel_count")
    private int highlightReelCount;

    /**
     * Besides its count, this nests an edges list whose nodes each carry a username.
     */
    @SerializedName("edge_mutual_followed_by")
    private EdgeMutualFollowedBy edgeMutualFollowedBy;

    /**
     * Boolean getters add an is prefix to the field name, so fields that already start with is get
     * names like isIsRegulatedC18.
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

    /**
     * Returns the same list Gson built, not a copy, so a caller that changes it changes this
     * object.
     */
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

    /**
     * May return null; the nested count and page_info are only reachable after a null check.
     */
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

    /**
     * Null when the key was absent; otherwise its count and edges both come from the same JSON
     * object.
     */
    public EdgeMutualFollowedBy getEdgeMutualFollowedBy() {
        return edgeMutualFollowedBy;
    }
}
