/*
 * One post in the item feed as decoded by Gson: the author is in user, the text in caption, and
 * the media either in imageVersions2 and videoVersions or as children in carouselMedia.
 * NewVersionOfInstagram.items holds these objects. Unlike the other model classes, three media
 * fields here have setters, so code holding an item can replace its images, video list or manifest
 * after parsing. Every other field stays as Gson wrote it, and missing keys leave false, 0 or
 * null.
 */
package uet.video.downloader.videodownloader.threads.model.insta;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ItemsItem {

	@SerializedName(value = "can_see_insights_as_brand")
	private boolean canSeeInsightsAsBrand;

	@SerializedName(value = "can_view_more_preview_comments")
	private boolean canViewMorePreviewComments;

	@SerializedName(value = "can_viewer_reshare")
	private boolean canViewerReshare;

	@SerializedName(value = "can_viewer_save")
	private boolean canViewerSave;

	@SerializedName(value = "caption")
	private Caption caption;

	@SerializedName(value = "caption_is_edited")
	private boolean captionIsEdited;

	/**
	 * carouselMedia and carouselMediaCount are read independently, and nothing here checks that
	 * the count equals the list size. For a post with no carousel_media key the list is null while
	 * the count reads 0.
	 */
	@SerializedName(value = "carousel_media")
	private List<CarouselMediaItem> carouselMedia;

	@SerializedName(value = "carousel_media_count")
	private int carouselMediaCount;

	@SerializedName(value = "client_cache_key")
	private String clientCacheKey;

	@SerializedName(value = "code")
	private String code;

	@SerializedName(value = "comment_count")
	private int commentCount;

	@SerializedName(value = "comment_likes_enabled")
	private boolean commentLikesEnabled;

	@SerializedName(value = "comment_threading_enabled")
	private boolean commentThreadingEnabled;

	/**
	 * comments, facepileTopLikers, previewComments and topLikers are lists of untyped elements.
	 * Each element becomes Gson's generic map or value, so reading one means casting its entries
	 * by key.
	 */
	@SerializedName(value = "comments")
	private List<Object> comments;

	@SerializedName(value = "commerciality_status")
	private String commercialityStatus;

	/**
	 * A missing key reads 0, which cannot be told apart from an explicit 0 in the JSON.
	 */
	@SerializedName(value = "deleted_reason")
	private int deletedReason;

	/**
	 * This is a long while takenAt is an int. A 13-digit value such as 1234567890123 fits here but
	 * exceeds the int maximum of 2147483647, so it would fail in an int field.
	 */
	@SerializedName(value = "device_timestamp")
	private long deviceTimestamp;

	@SerializedName(value = "facepile_top_likers")
	private List<Object> facepileTopLikers;

	@SerializedName(value = "featured_products_cta")
	private Object featuredProductsCta;

	@SerializedName(value = "filter_type")
	private int filterType;

	@SerializedName(value = "has_liked")
	private boolean hasLiked;

	@SerializedName(value = "has_more_comments")
	private boolean hasMoreComments;

	@SerializedName(value = "hide_view_all_comment_entrypoint")
	private boolean hideViewAllCommentEntrypoint;

	@SerializedName(value = "id")
	private String id;

	@SerializedName(value = "image_versions2")
	private ImageVersions2 imageVersions2;

	@SerializedName(value = "inline_composer_display_condition")
	private String inlineComposerDisplayCondition;

	@SerializedName(value = "integrity_review_decision")
	private String integrityReviewDecision;

	@SerializedName(value = "is_commercial")
	private boolean isCommercial;

	@SerializedName(value = "is_in_profile_grid")
	private boolean isInProfileGrid;

	@SerializedName(value = "is_paid_partnership")
	private boolean isPaidPartnership;

	@SerializedName(value = "is_unified_video")
	private boolean isUnifiedVideo;

	@SerializedName(value = "like_and_view_counts_disabled")
	private boolean likeAndViewCountsDisabled;

	@SerializedName(value = "like_count")
	private int likeCount;

	@SerializedName(value = "max_num_visible_preview_comments")
	private int maxNumVisiblePreviewComments;

	/**
	 * The raw integer from JSON is kept. This class maps it to no enum, so callers compare it to
	 * numbers directly.
	 */
	@SerializedName(value = "media_type")
	private int mediaType;

	@SerializedName(value = "music_metadata")
	private Object musicMetadata;

	@SerializedName(value = "organic_tracking_token")
	private String organicTrackingToken;

	@SerializedName(value = "photo_of_you")
	private boolean photoOfYou;

	@SerializedName(value = "pk")
	private long pk;

	@SerializedName(value = "playlist_eligibility")
	private boolean playlistEligibility;

	@SerializedName(value = "preview_comments")
	private List<Object> previewComments;

	@SerializedName(value = "product_type")
	private String productType;

	@SerializedName(value = "profile_grid_control_enabled")
	private boolean profileGridControlEnabled;

	@SerializedName(value = "sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	/**
	 * This is an int, so any JSON value above 2147483647 makes Gson throw while parsing the whole
	 * feed page.
	 */
	@SerializedName(value = "taken_at")
	private int takenAt;

	@SerializedName(value = "top_likers")
	private List<Object> topLikers;

	@SerializedName(value = "user")
	private User user;

	/**
	 * The manifest is held as one string. Gson stores it unparsed, and null means the key was
	 * absent.
	 */
	@SerializedName(value = "video_dash_manifest")
	private String videoDashManifest;

	@SerializedName(value = "video_versions")
	private List<VideoVersionsItem> videoVersions;

	public Caption getCaption() {
		return caption;
	}

	public List<CarouselMediaItem> getCarouselMedia() {
		return carouselMedia;
	}

	public int getCarouselMediaCount() {
		return carouselMediaCount;
	}

	public String getClientCacheKey() {
		return clientCacheKey;
	}

	public String getCode() {
		return code;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public List<Object> getComments() {
		return comments;
	}

	public String getCommercialityStatus() {
		return commercialityStatus;
	}

	public int getDeletedReason() {
		return deletedReason;
	}

	public long getDeviceTimestamp() {
		return deviceTimestamp;
	}

	public List<Object> getFacepileTopLikers() {
		return facepileTopLikers;
	}

	public Object getFeaturedProductsCta() {
		return featuredProductsCta;
	}

	public int getFilterType() {
		return filterType;
	}

	public String getId() {
		return id;
	}

	public ImageVersions2 getImageVersions2() {
		return imageVersions2;
	}

	public String getInlineComposerDisplayCondition() {
		return inlineComposerDisplayCondition;
	}

	public String getIntegrityReviewDecision() {
		return integrityReviewDecision;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public int getMaxNumVisiblePreviewComments() {
		return maxNumVisiblePreviewComments;
	}

	public int getMediaType() {
		return mediaType;
	}

	public Object getMusicMetadata() {
		return musicMetadata;
	}

	public String getOrganicTrackingToken() {
		return organicTrackingToken;
	}

	public long getPk() {
		return pk;
	}

	public List<Object> getPreviewComments() {
		return previewComments;
	}

	public String getProductType() {
		return productType;
	}

	public SharingFrictionInfo getSharingFrictionInfo() {
		return sharingFrictionInfo;
	}

	public int getTakenAt() {
		return takenAt;
	}

	public List<Object> getTopLikers() {
		return topLikers;
	}

	public User getUser() {
		return user;
	}

	public String getVideoDashManifest() {
		return videoDashManifest;
	}

	public List<VideoVersionsItem> getVideoVersions() {
		return videoVersions;
	}

	public boolean isCanSeeInsightsAsBrand() {
		return canSeeInsightsAsBrand;
	}

	public boolean isCanViewMorePreviewComments() {
		return canViewMorePreviewComments;
	}

	public boolean isCanViewerReshare() {
		return canViewerReshare;
	}

	public boolean isCanViewerSave() {
		return canViewerSave;
	}

	public boolean isCaptionIsEdited() {
		return captionIsEdited;
	}

	public boolean isCommentLikesEnabled() {
		return commentLikesEnabled;
	}

	public boolean isCommentThreadingEnabled() {
		return commentThreadingEnabled;
	}

	public boolean isHasLiked() {
		return hasLiked;
	}

	public boolean isHasMoreComments() {
		return hasMoreComments;
	}

	public boolean isHideViewAllCommentEntrypoint() {
		return hideViewAllCommentEntrypoint;
	}

	public boolean isIsCommercial() {
		return isCommercial;
	}

	public boolean isIsInProfileGrid() {
		return isInProfileGrid;
	}

	public boolean isIsPaidPartnership() {
		return isPaidPartnership;
	}

	public boolean isIsUnifiedVideo() {
		return isUnifiedVideo;
	}

	public boolean isLikeAndViewCountsDisabled() {
		return likeAndViewCountsDisabled;
	}

	public boolean isPhotoOfYou() {
		return photoOfYou;
	}

	public boolean isPlaylistEligibility() {
		return playlistEligibility;
	}

	public boolean isProfileGridControlEnabled() {
		return profileGridControlEnabled;
	}

	/**
	 * The setter replaces the reference outright without copying. Passing null clears the images,
	 * and later changes the caller makes to the passed object show through here.
	 */
	public void setImageVersions2(ImageVersions2 imageVersions2) {
		this.imageVersions2 = imageVersions2;
	}

	/**
	 * This overwrites the manifest text Gson stored. Passing null leaves the item with no
	 * manifest.
	 */
	public void setVideoDashManifest(String videoDashManifest) {
		this.videoDashManifest = videoDashManifest;
	}

	/**
	 * The list is stored as given, not copied. The caller and this item then share it, and null
	 * clears the video versions.
	 */
	public void setVideoVersions(List<VideoVersionsItem> videoVersions) {
		this.videoVersions = videoVersions;
	}
}
