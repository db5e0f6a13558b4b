package uet.video.downloader.videodownloader.threads.model.embbed;

import java.util.List;

import unnamed.op4;

/**
 * Top-level media record. Getters hand back the stored lists and objects themselves, so changes
 * made through them change this instance.
 */
public class ShortcodeMedia {

	@op4("dimensions")
	private Dimensions dimensions;

	@op4("edge_media_to_comment")
	private EdgeMediaToComment edgeMediaToComment;

	@op4("commenter_count")
	private int commenterCount;

	@op4("media_preview")
	private Object mediaPreview;

	@op4("is_affiliate")
	private boolean isAffiliate;

	@op4("coauthor_producers")
	private List<Object> coauthorProducers;

	@op4("edge_media_to_caption")
	private EdgeMediaToCaption edgeMediaToCaption;

	@op4("pinned_for_users")
	private List<Object> pinnedForUsers;

	@op4("id")
	private String id;

	@op4("is_video")
	private boolean isVideo;

	@op4("owner")
	private Owner owner;

	@op4("media_overlay_info")
	private Object mediaOverlayInfo;

	@op4("sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	@op4("display_url")
	private String displayUrl;

	/**
	 * The field name differs in form from its key; getVideoUrl is the only reader.
	 */
	@op4("video_url")
	private String mVideoUrl;

	@op4("shortcode")
	private String shortcode;

	@op4("is_paid_partnership")
	private boolean  isPaidPartnership;

	@op4("__typename")
	private String typename;

	@op4("edge_media_to_sponsor_user")
	private EdgeMediaToSponsorUser edgeMediaToSponsorUser;

	@op4("edge_liked_by")
	private EdgeLikedBy edgeLikedBy;

	@op4("location")
	private Object location;

	/**
	 * Held as int, so a value above 2147483647 does not fit. It reads 0 when unset.
	 */
	@op4("taken_at_timestamp")
	private int takenAtTimestamp;

	@op4("like_and_view_counts_disabled")
	private boolean likeAndViewCountsDisabled;

	/**
	 * May be null; check it and its edges list before walking them.
	 */
	@op4("edge_sidecar_to_children")
	private EdgeSidecarToChildren edgeSidecarToChildren;

	/**
	 * The list type comes from this package's DisplayResourcesItem, with ints that read 0 when
	 * unset.
	 */
	@op4("display_resources")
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
	 * isIsVideo and isVideo below read the same field, so they always agree.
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
