/*
 * Holds the top-level media record parsed by Gson from JSON. It has the same keys as Media plus
 * video_url, which is stored in mVideoUrl and returned by getVideoUrl. Fields are filled by
 * reflection from the annotated keys, and only getters are exposed. Both isIsVideo and isVideo
 * read the same isVideo field, so the two always agree. A missing key gives null for references
 * and 0 or false for primitives, so an absent video flag reads as not a video.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShortcodeMedia {

	/**
	 * Each element becomes a generic Gson value such as a map or a Double, so a reader must cast
	 * per element.
	 */
	@SerializedName("coauthor_producers")
	private List<Object> coauthorProducers;

	/**
	 * A fractional or out-of-int-range value makes Gson throw for the whole record.
	 */
	@SerializedName("commenter_count")
	private int commenterCount;

	@SerializedName("dimensions")
	private Dimensions dimensions;

	@SerializedName("display_resources")
	private List<DisplayResourcesItem> displayResources;

	@SerializedName("display_url")
	private String displayUrl;

	@SerializedName("edge_liked_by")
	private EdgeLikedBy edgeLikedBy;

	@SerializedName("edge_media_to_caption")
	private EdgeMediaToCaption edgeMediaToCaption;

	@SerializedName("edge_media_to_comment")
	private EdgeMediaToComment edgeMediaToComment;

	@SerializedName("edge_media_to_sponsor_user")
	private EdgeMediaToSponsorUser edgeMediaToSponsorUser;

	/**
	 * This is null when the JSON has no sidecar key, so check it before reading children.
	 */
	@SerializedName("edge_sidecar_to_children")
	private EdgeSidecarToChildren edgeSidecarToChildren;

	@SerializedName("id")
	private String id;

	@SerializedName("is_affiliate")
	private boolean isAffiliate;

	@SerializedName("is_paid_partnership")
	private boolean isPaidPartnership;

	@SerializedName("is_video")
	private boolean isVideo;

	@SerializedName("like_and_view_counts_disabled")
	private boolean likeAndViewCountsDisabled;

	@SerializedName("location")
	private Object location;

	/**
	 * The field name differs from the key, but the annotation makes Gson read video_url; the
	 * getter drops the m prefix.
	 */
	@SerializedName("video_url")
	private String mVideoUrl;

	@SerializedName("media_overlay_info")
	private Object mediaOverlayInfo;

	@SerializedName("media_preview")
	private Object mediaPreview;

	/**
	 * This is null when absent, so a caller reading the username must check it first.
	 */
	@SerializedName("owner")
	private Owner owner;

	@SerializedName("pinned_for_users")
	private List<Object> pinnedForUsers;

	@SerializedName("sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	@SerializedName("shortcode")
	private String shortcode;

	/**
	 * The int type means a value above 2147483647 fails the parse instead of wrapping.
	 */
	@SerializedName("taken_at_timestamp")
	private int takenAtTimestamp;

	/**
	 * The annotation maps the double-underscore key, so the field name can change without
	 * affecting parsing.
	 */
	@SerializedName("__typename")
	private String typename;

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

	public Object getLocation() {
		return location;
	}

	/**
	 * This is null whenever video_url is missing, which includes JSON with no video.
	 */
	public String getVideoUrl() {
		return mVideoUrl;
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

	/**
	 * This returns the same field as isIsVideo, so either name can be used.
	 */
	public boolean isVideo() {
		return isVideo;
	}
}
