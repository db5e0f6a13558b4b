/*
 * Models the main media record that Gson reads from a shortcode_media object: identity, owner,
 * counts, caption and comment edges, display and video URLs, and child edges. Nested edge objects
 * and lists are null when their keys are absent, while ints and booleans default to 0 and false. A
 * video link is read through getVideoUrl. The children of a multi-item record are reached through
 * getEdgeSidecarToChildren, then its edges, then their nodes.
 */
package uet.video.downloader.videodownloader.threads.model.embbed;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShortcodeMedia {

	@SerializedName("dimensions")
	private Dimensions dimensions;

	@SerializedName("edge_media_to_comment")
	private EdgeMediaToComment edgeMediaToComment;

	@SerializedName("commenter_count")
	private int commenterCount;

	@SerializedName("media_preview")
	private Object mediaPreview;

	@SerializedName("is_affiliate")
	private boolean isAffiliate;

	/**
	 * These are untyped Object lists: Gson fills each element with a map, list, string, Double,
	 * Boolean or null, as the JSON dictates.
	 */
	@SerializedName("coauthor_producers")
	private List<Object> coauthorProducers;

	@SerializedName("edge_media_to_caption")
	private EdgeMediaToCaption edgeMediaToCaption;

	@SerializedName("pinned_for_users")
	private List<Object> pinnedForUsers;

	@SerializedName("id")
	private String id;

	@SerializedName("is_video")
	private boolean isVideo;

	@SerializedName("owner")
	private Owner owner;

	@SerializedName("media_overlay_info")
	private Object mediaOverlayInfo;

	@SerializedName("sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	@SerializedName("display_url")
	private String displayUrl;

	/**
	 * The m prefix exists only in the Java name. The JSON key is video_url, and getVideoUrl
	 * exposes it.
	 */
	@SerializedName("video_url")
	private String mVideoUrl;

	@SerializedName("shortcode")
	private String shortcode;

	@SerializedName("is_paid_partnership")
	private boolean  isPaidPartnership;

	@SerializedName("__typename")
	private String typename;

	@SerializedName("edge_media_to_sponsor_user")
	private EdgeMediaToSponsorUser edgeMediaToSponsorUser;

	@SerializedName("edge_liked_by")
	private EdgeLikedBy edgeLikedBy;

	@SerializedName("location")
	private Object location;

	/**
	 * Stored as an int, so Gson rejects a value outside the int range with a JsonSyntaxException,
	 * and the whole parse fails.
	 */
	@SerializedName("taken_at_timestamp")
	private int takenAtTimestamp;

	@SerializedName("like_and_view_counts_disabled")
	private boolean likeAndViewCountsDisabled;

	/**
	 * Holds one edge per child for a record with several items, and is null when the JSON has no
	 * such key.
	 */
	@SerializedName("edge_sidecar_to_children")
	private EdgeSidecarToChildren edgeSidecarToChildren;

	@SerializedName("display_resources")
	private List<DisplayResourcesItem> displayResources;

	public List<Object> getCoauthorProducers() {
		return coauthorProducers;
	}

	public int getCommenterCount() {
		return commenterCount;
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

	public EdgeLikedBy getEdgeLikedBy() {
		return edgeLikedBy;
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

	public EdgeSidecarToChildren getEdgeSidecarToChildren() {
		return edgeSidecarToChildren;
	}

	public String getId() {
		return id;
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

	public Owner getOwner() {
		return owner;
	}

	public List<Object> getPinnedForUsers() {
		return pinnedForUsers;
	}

	public SharingFrictionInfo getSharingFrictionInfo() {
		return sharingFrictionInfo;
	}

	public String getShortcode() {
		return shortcode;
	}

	public int getTakenAtTimestamp() {
		return takenAtTimestamp;
	}

	public String getTypename() {
		return typename;
	}

	public String getVideoUrl() {
		return mVideoUrl;
	}

	public boolean isIsAffiliate() {
		return isAffiliate;
	}

	public boolean isIsPaidPartnership() {
		return isPaidPartnership;
	}

	/**
	 * isIsVideo and isVideo both return the same isVideo field, so either one gives the is_video
	 * value.
	 */
	public boolean isIsVideo() {
		return isVideo;
	}

	public boolean isLikeAndViewCountsDisabled() {
		return likeAndViewCountsDisabled;
	}

	public boolean isVideo() {
		return isVideo;
	}

}
