package uet.video.downloader.videodownloader.threads.model.insta;

import java.util.List;

import unnamed.JsonName;

/**
 * One entry of a multi-media post. It has the same media fields as ItemsItem but no setters, so
 * its video and image lists stay as parsed.
 */
public class CarouselMediaItem {

	@JsonName(value = "can_see_insights_as_brand")
	private boolean canSeeInsightsAsBrand;

	/**
	 * The parent is a String id. This item's own pk is a long, so the two cannot be compared
	 * directly.
	 */
	@JsonName(value = "carousel_parent_id")
	private String carouselParentId;

	@JsonName(value = "commerciality_status")
	private String commercialityStatus;

	@JsonName(value = "id")
	private String id;

	@JsonName(value = "image_versions2")
	private ImageVersions2 imageVersions2;

	@JsonName(value = "is_commercial")
	private boolean isCommercial;

	/**
	 * This is an int, not a boolean. Compare it with a number; a missing key reads as 0.
	 */
	@JsonName(value = "is_dash_eligible")
	private int isDashEligible;

	@JsonName(value = "media_type")
	private int mediaType;

	@JsonName(value = "number_of_qualities")
	private int numberOfQualities;

	@JsonName(value = "original_height")
	private int originalHeight;

	@JsonName(value = "original_width")
	private int originalWidth;

	@JsonName(value = "pk")
	private long pk;

	@JsonName(value = "sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	@JsonName(value = "video_codec")
	private String videoCodec;

	@JsonName(value = "video_dash_manifest")
	private String videoDashManifest;

	/**
	 * Duration is a double, and it is 0.0 when the key is absent.
	 */
	@JsonName(value = "video_duration")
	private double videoDuration;

	/**
	 * Null if the key is missing, and possibly empty. Check both before picking an entry.
	 */
	@JsonName(value = "video_versions")
	private List<VideoVersionsItem> videoVersions;

	public String getCarouselParentId() {
		return carouselParentId;
	}

	public String getCommercialityStatus() {
		return commercialityStatus;
	}

	public String getId() {
		return id;
	}

	public ImageVersions2 getImageVersions2() {
		return imageVersions2;
	}

	public int getIsDashEligible() {
		return isDashEligible;
	}

	public int getMediaType() {
		return mediaType;
	}

	public int getNumberOfQualities() {
		return numberOfQualities;
	}

	public int getOriginalHeight() {
		return originalHeight;
	}

	public int getOriginalWidth() {
		return originalWidth;
	}

	public long getPk() {
		return pk;
	}

	public SharingFrictionInfo getSharingFrictionInfo() {
		return sharingFrictionInfo;
	}

	public String getVideoCodec() {
		return videoCodec;
	}

	public String getVideoDashManifest() {
		return videoDashManifest;
	}

	public double getVideoDuration() {
		return videoDuration;
	}

	public List<VideoVersionsItem> getVideoVersions() {
		return videoVersions;
	}

	public boolean isCanSeeInsightsAsBrand() {
		return canSeeInsightsAsBrand;
	}

	public boolean isIsCommercial() {
		return isCommercial;
	}
}
