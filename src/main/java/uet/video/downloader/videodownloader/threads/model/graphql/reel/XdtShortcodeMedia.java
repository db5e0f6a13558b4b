/*
 * Holds one media record that Gson decodes from a GraphQL JSON response. Gson matches each
 * @SerializedName key to a field and turns nested objects into the typed classes this field list
 * names. The class has no setters, so the getters only read what Gson stored. A key missing from
 * the JSON leaves its field at the Java default: booleans read false, the long reads 0, and every
 * reference and list reads null. Callers therefore null-check each nested edge before walking it.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class XdtShortcodeMedia {

	/**
	 * A field typed Object accepts any JSON shape. Gson fills it with its generic maps, lists,
	 * strings, numbers or booleans, or leaves it null, so any code reading it must check and cast
	 * the type itself.
	 */
	@SerializedName(value = "accessibility_caption")
	private Object accessibilityCaption;

	@SerializedName(value = "can_see_insights_as_brand")
	private boolean canSeeInsightsAsBrand;

	@SerializedName(value = "caption_is_edited")
	private boolean captionIsEdited;

	@SerializedName(value = "coauthor_producers")
	private List<Object> coauthorProducers;

	@SerializedName(value = "commenting_disabled_for_viewer")
	private boolean commentingDisabledForViewer;

	@SerializedName(value = "comments_disabled")
	private boolean commentsDisabled;

	/**
	 * Dimensions, Owner and the Edge types carry no import, so by Java name resolution they belong
	 * to this same package and are separate from the classes in the insta package.
	 */
	@SerializedName(value = "dimensions")
	private Dimensions dimensions;

	/**
	 * This list keeps the JSON array order. It is null when the key is absent and empty when the
	 * JSON holds an empty array, so callers need to tell those two cases apart.
	 */
	@SerializedName(value = "display_resources")
	private List<DisplayResourcesItem> displayResources;

	@SerializedName(value = "display_url")
	private String displayUrl;

	@SerializedName(value = "edge_media_preview_like")
	private EdgeMediaPreviewLike edgeMediaPreviewLike;

	@SerializedName(value = "edge_media_to_caption")
	private EdgeMediaToCaption edgeMediaToCaption;

	@SerializedName(value = "edge_media_to_comment")
	private EdgeMediaToComment edgeMediaToComment;

	@SerializedName(value = "edge_media_to_sponsor_user")
	private EdgeMediaToSponsorUser edgeMediaToSponsorUser;

	@SerializedName(value = "edge_media_to_tagged_user")
	private EdgeMediaToTaggedUser edgeMediaToTaggedUser;

	@SerializedName(value = "edge_related_profiles")
	private EdgeRelatedProfiles edgeRelatedProfiles;

	/**
	 * Gson leaves this null both when the key is missing and when the JSON value is null. Code
	 * that walks the children must check it first.
	 */
	@SerializedName(value = "edge_sidecar_to_children")
	private EdgeSidecarToChildren edgeSidecarToChildren;

	@SerializedName(value = "edge_web_media_to_related_media")
	private EdgeWebMediaToRelatedMedia edgeWebMediaToRelatedMedia;

	@SerializedName(value = "fact_check_information")
	private Object factCheckInformation;

	@SerializedName(value = "fact_check_overall_rating")
	private Object factCheckOverallRating;

	@SerializedName(value = "gating_info")
	private Object gatingInfo;

	@SerializedName(value = "has_ranked_comments")
	private boolean hasRankedComments;

	/**
	 * Only the annotation string ties a field to the JSON. Renaming the Java field changes nothing
	 * in parsing, but editing the string silently leaves the field unset.
	 */
	@SerializedName(value = "id")
	private String id;

	@SerializedName(value = "is_ad")
	private boolean isAd;

	@SerializedName(value = "is_affiliate")
	private boolean isAffiliate;

	@SerializedName(value = "is_paid_partnership")
	private boolean isPaidPartnership;

	/**
	 * A missing is_video key and an explicit false both read false here, so this flag cannot show
	 * whether the response said anything about video.
	 */
	@SerializedName(value = "is_video")
	private boolean isVideo;

	/**
	 * The key begins with two underscores and is stored as a plain string. Nothing in this class
	 * reads it or branches on it.
	 */
	@SerializedName(value = "__isXDTGraphMediaInterface")
	private String isXDTGraphMediaInterface;

	@SerializedName(value = "like_and_view_counts_disabled")
	private boolean likeAndViewCountsDisabled;

	@SerializedName(value = "location")
	private Object location;

	@SerializedName(value = "media_overlay_info")
	private Object mediaOverlayInfo;

	@SerializedName(value = "media_preview")
	private Object mediaPreview;

	@SerializedName(value = "nft_asset_info")
	private Object nftAssetInfo;

	@SerializedName(value = "owner")
	private Owner owner;

	@SerializedName(value = "pinned_for_users")
	private List<Object> pinnedForUsers;

	@SerializedName(value = "sensitivity_friction_info")
	private Object sensitivityFrictionInfo;

	/**
	 * SharingFrictionInfo has no import, so it resolves to the class of that name in this package,
	 * not insta.SharingFrictionInfo. The two types are not assignable to each other.
	 */
	@SerializedName(value = "sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	@SerializedName(value = "shortcode")
	private String shortcode;

	/**
	 * This field is a long, so values above the int maximum of 2147483647 still parse.
	 * ItemsItem.takenAt is an int, and a value that large would make Gson throw.
	 */
	@SerializedName(value = "taken_at_timestamp")
	private long takenAtTimestamp;

	@SerializedName(value = "thumbnail_src")
	private String thumbnailSrc;

	@SerializedName(value = "tracking_token")
	private String trackingToken;

	/**
	 * Gson always builds an XdtShortcodeMedia whatever this string says. No subtype is chosen from
	 * it.
	 */
	@SerializedName(value = "__typename")
	private String typename;

	@SerializedName(value = "upcoming_event")
	private Object upcomingEvent;

	/**
	 * This reads null when the key is absent. No code here checks it against isVideo, so the two
	 * can disagree.
	 */
	@SerializedName(value = "video_url")
	private String videoUrl;

	@SerializedName(value = "viewer_can_reshare")
	private boolean viewerCanReshare;

	@SerializedName(value = "viewer_has_liked")
	private boolean viewerHasLiked;

	@SerializedName(value = "viewer_has_saved")
	private boolean viewerHasSaved;

	@SerializedName(value = "viewer_has_saved_to_collection")
	private boolean viewerHasSavedToCollection;

	@SerializedName(value = "viewer_in_photo_of_you")
	private boolean viewerInPhotoOfYou;

	/**
	 * Each getter returns the stored reference itself. Changing a returned list changes the list
	 * this object holds.
	 */
	public Object getAccessibilityCaption() {
		return accessibilityCaption;
	}

	public List<Object> getCoauthorProducers() {
		return coauthorProducers;
	}

	public Dimensions getDimensions() {
		return dimensions;
	}

	public List<DisplayResourcesItem> getDisplayResources() {
		return displayResources;
	}

	public String getDisplayUrl() {
		return displayUrl;
	}

	public EdgeMediaPreviewLike getEdgeMediaPreviewLike() {
		return edgeMediaPreviewLike;
	}

	public EdgeMediaToCaption getEdgeMediaToCaption() {
		return edgeMediaToCaption;
	}

	public EdgeMediaToComment getEdgeMediaToComment() {
		return edgeMediaToComment;
	}

	public EdgeMediaToSponsorUser getEdgeMediaToSponsorUser() {
		return edgeMediaToSponsorUser;
	}

	public EdgeMediaToTaggedUser getEdgeMediaToTaggedUser() {
		return edgeMediaToTaggedUser;
	}

	public EdgeRelatedProfiles getEdgeRelatedProfiles() {
		return edgeRelatedProfiles;
	}

	public EdgeSidecarToChildren getEdgeSidecarToChildren() {
		return edgeSidecarToChildren;
	}

	public EdgeWebMediaToRelatedMedia getEdgeWebMediaToRelatedMedia() {
		return edgeWebMediaToRelatedMedia;
	}

	public Object getFactCheckInformation() {
		return factCheckInformation;
	}

	public Object getFactCheckOverallRating() {
		return factCheckOverallRating;
	}

	public Object getGatingInfo() {
		return gatingInfo;
	}

	public String getId() {
		return id;
	}

	public String getIsXDTGraphMediaInterface() {
		return isXDTGraphMediaInterface;
	}

	public Object getLocation() {
		return location;
	}

	public Object getMediaOverlayInfo() {
		return mediaOverlayInfo;
	}

	public Object getMediaPreview() {
		return mediaPreview;
	}

	public Object getNftAssetInfo() {
		return nftAssetInfo;
	}

	public Owner getOwner() {
		return owner;
	}

	public List<Object> getPinnedForUsers() {
		return pinnedForUsers;
	}

	public Object getSensitivityFrictionInfo() {
		return sensitivityFrictionInfo;
	}

	public SharingFrictionInfo getSharingFrictionInfo() {
		return sharingFrictionInfo;
	}

	public String getShortcode() {
		return shortcode;
	}

	public long getTakenAtTimestamp() {
		return takenAtTimestamp;
	}

	public String getThumbnailSrc() {
		return thumbnailSrc;
	}

	public String getTrackingToken() {
		return trackingToken;
	}

	public String getTypename() {
		return typename;
	}

	public Object getUpcomingEvent() {
		return upcomingEvent;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	/**
	 * The boolean getters add an is prefix to each field name as it stands, which gives names such
	 * as isIsVideo.
	 */
	public boolean isCanSeeInsightsAsBrand() {
		return canSeeInsightsAsBrand;
	}

	public boolean isCaptionIsEdited() {
		return captionIsEdited;
	}

	public boolean isCommentingDisabledForViewer() {
		return commentingDisabledForViewer;
	}

	public boolean isCommentsDisabled() {
		return commentsDisabled;
	}

	public boolean isHasRankedComments() {
		return hasRankedComments;
	}

	public boolean isIsAd() {
		return isAd;
	}

	public boolean isIsAffiliate() {
		return isAffiliate;
	}

	public boolean isIsPaidPartnership() {
		return isPaidPartnership;
	}

	public boolean isIsVideo() {
		return isVideo;
	}

	public boolean isLikeAndViewCountsDisabled() {
		return likeAndViewCountsDisabled;
	}

	public boolean isViewerCanReshare() {
		return viewerCanReshare;
	}

	public boolean isViewerHasLiked() {
		return viewerHasLiked;
	}

	public boolean isViewerHasSaved() {
		return viewerHasSaved;
	}

	public boolean isViewerHasSavedToCollection() {
		return viewerHasSavedToCollection;
	}

	public boolean isViewerInPhotoOfYou() {
		return viewerInPhotoOfYou;
	}
}
