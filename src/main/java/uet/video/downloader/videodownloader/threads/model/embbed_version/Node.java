/*
 * Holds one child item parsed by Gson from JSON, shaped much like a media record but with
 * thumbnail, text, permalink and video URL keys. Fields are set by reflection from their annotated
 * keys, and only getters are exposed. A missing key yields null for references and 0 or false for
 * primitives.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Node {

	/**
	 * This is typed Object, so Gson stores whatever JSON shape arrives: null, a string or a
	 * generic map.
	 */
	@SerializedName("accessibility_caption")
	private Object accessibilityCaption;

	@SerializedName("commenter_count")
	private int commenterCount;

	@SerializedName("dimensions")
	private Dimensions dimensions;

	@SerializedName("display_resources")
	private List<DisplayResourcesItem> displayResources;

	@SerializedName("display_url")
	private String displayUrl;

	@SerializedName("id")
	private String id;

	@SerializedName("is_video")
	private boolean isVideo;

	@SerializedName("media_overlay_info")
	private Object mediaOverlayInfo;

	@SerializedName("permalink")
	private String permalink;

	@SerializedName("sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	@SerializedName("shortcode")
	private String shortcode;

	/**
	 * This is null whenever the key is absent; there is no empty-string default.
	 */
	@SerializedName("text")
	private String text;

	/**
	 * The list keeps the order of the JSON array, and it is null rather than empty when the key is
	 * missing.
	 */
	@SerializedName("thumbnail_resources")
	private List<ThumbnailResourcesItem> thumbnailResources;

	@SerializedName("thumbnail_src")
	private String thumbnailSrc;

	@SerializedName("__typename")
	private String typename;

	/**
	 * This stays null for items whose JSON carries no video_url key, so check isIsVideo or
	 * null-check before use.
	 */
	@SerializedName("video_url")
	private String videoUrl;

	public Object getAccessibilityCaption() {
		return accessibilityCaption;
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

	public String getId() {
		return id;
	}

	/**
	 * This returns false both for an explicit false and for an absent key.
	 */
	public boolean isIsVideo() {
		return isVideo;
	}

	public Object getMediaOverlayInfo() {
		return mediaOverlayInfo;
	}

	public String getPermalink() {
		return permalink;
	}

	public SharingFrictionInfo getSharingFrictionInfo() {
		return sharingFrictionInfo;
	}

	public String getShortcode() {
		return shortcode;
	}

	public String getText() {
		return text;
	}

	public List<ThumbnailResourcesItem> getThumbnailResources() {
		return thumbnailResources;
	}

	public String getThumbnailSrc() {
		return thumbnailSrc;
	}

	public String getTypename() {
		return typename;
	}

	public String getVideoUrl() {
		return videoUrl;
	}
}
