package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import unnamed.op4;

/**
 * Read-only holder with no constructor or setters, so unassigned fields stay null, false or 0. It
 * has the same fields as ShortcodeMedia except that it has no video URL.
 */
public class Media {

	@op4("coauthor_producers")
	private List<Object> coauthorProducers;

	@op4("commenter_count")
	private int commenterCount;

	@op4("dimensions")
	private Dimensions dimensions;

	@op4("display_resources")
	private List<DisplayResourcesItem> displayResources;

	@op4("display_url")
	private String displayUrl;

	@op4("edge_liked_by")
	private EdgeLikedBy edgeLikedBy;

	@op4("edge_media_to_caption")
	private EdgeMediaToCaption edgeMediaToCaption;

	@op4("edge_media_to_comment")
	private EdgeMediaToComment edgeMediaToComment;

	@op4("edge_media_to_sponsor_user")
	private EdgeMediaToSponsorUser edgeMediaToSponsorUser;

	@op4("edge_sidecar_to_children")
	private EdgeSidecarToChildren edgeSidecarToChildren;

	@op4("id")
	private String id;

	@op4("is_affiliate")
	private boolean isAffiliate;

	@op4("is_paid_partnership")
	private boolean isPaidPartnership;

	@op4("is_video")
	private boolean isVideo;

	@op4("like_and_view_counts_disabled")
	private boolean likeAndViewCountsDisabled;

	@op4("location")
	private Object location;

	@op4("media_overlay_info")
	private Object mediaOverlayInfo;

	@op4("media_preview")
	private Object mediaPreview;

	@op4("owner")
	private Owner owner;

	@op4("pinned_for_users")
	private List<Object> pinnedForUsers;

	@op4("sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	@op4("shortcode")
	private String shortcode;

	/**
	 * An int tops out at 2147483647, so a larger value cannot be held here.
	 */
	@op4("taken_at_timestamp")
	private int takenAtTimestamp;

	@op4("__typename")
	private String typename;

	/**
	 * Returns the stored list itself, not a copy, so changes made by a caller show up in this
	 * object.
	 */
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

	/**
	 * Typed as Object, so callers must check the runtime type before using it.
	 */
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
}
