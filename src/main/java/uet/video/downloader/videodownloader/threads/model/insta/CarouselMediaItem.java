/*
 * One child of a multi-media post: ItemsItem.carouselMedia holds a list of these. Each child
 * carries its own image candidates and, when the JSON has them, its own video versions and DASH
 * manifest text. Gson sets every field and the getters only read. carouselParentId is a String
 * while pk is a long, so the two ids need a conversion before they can be compared.
 */
package uet.video.downloader.videodownloader.threads.model.insta;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CarouselMediaItem {

	@SerializedName(value = "can_see_insights_as_brand")
	private boolean canSeeInsightsAsBrand;

	@SerializedName(value = "carousel_parent_id")
	private String carouselParentId;

	@SerializedName(value = "commerciality_status")
	private String commercialityStatus;

	@SerializedName(value = "id")
	private String id;

	@SerializedName(value = "image_versions2")
	private ImageVersions2 imageVersions2;

	@SerializedName(value = "is_commercial")
	private boolean isCommercial;

	/**
	 * This is an int rather than a boolean, so Gson expects a JSON number here. A true or false
	 * literal makes parsing of the whole item fail.
	 */
	@SerializedName(value = "is_dash_eligible")
	private int isDashEligible;

	/**
	 * The raw integer is kept with no mapping to names, so callers compare it to numbers directly.
	 */
	@SerializedName(value = "media_type")
	private int mediaType;

	@SerializedName(value = "number_of_qualities")
	private int numberOfQualities;

	@SerializedName(value = "original_height")
	private int originalHeight;

	@SerializedName(value = "original_width")
	private int originalWidth;

	@SerializedName(value = "pk")
	private long pk;

	@SerializedName(value = "sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	@SerializedName(value = "video_codec")
	private String videoCodec;

	@SerializedName(value = "video_dash_manifest")
	private String videoDashManifest;

	/**
	 * The double keeps fractional seconds. A missing key reads 0.0, the same value as a
	 * zero-length clip.
	 */
	@SerializedName(value = "video_duration")
	private double videoDuration;

	/**
	 * This list is null for a child that has no video_versions key, such as one without video, so
	 * callers check it before iterating.
	 */
	@SerializedName(value = "video_versions")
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
