/*
 * Holds one media entry from a JSON payload, filled by Gson, which writes each private field from
 * the key in its @SerializedName annotation and needs no setters. Keys missing from the JSON leave
 * the Java defaults: null for references, 0 for commenterCount and false for isVideo. Callers
 * should therefore null-check videoUrl, the nested objects and both resource lists before use.
 */
package uet.video.downloader.videodownloader.threads.model.embbed;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Node{

	/**
	 * Typed as Object, so Gson stores whatever JSON value arrives here: a map, a list, a string, a
	 * Double, a Boolean or null.
	 */
	@SerializedName("accessibility_caption")
	private Object accessibilityCaption;

	@SerializedName("display_resources")
	private List<DisplayResourcesItem> displayResources;

	@SerializedName("commenter_count")
	private int commenterCount;

	@SerializedName("text")
	private String text;

	@SerializedName("id")
	private String id;

	@SerializedName("thumbnail_src")
	private String thumbnailSrc;

	@SerializedName("dimensions")
	private Dimensions dimensions;

	@SerializedName("display_url")
	private String displayUrl;

	@SerializedName("shortcode")
	private String shortcode;

	@SerializedName("thumbnail_resources")
	private List<ThumbnailResourcesItem> thumbnailResources;

	@SerializedName("sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	@SerializedName("__typename")
	private String typename;

	/**
	 * isVideo and videoUrl come from separate keys, and nothing in this class ties them, so a true
	 * flag does not by itself ensure a non-null videoUrl.
	 */
	@SerializedName("is_video")
	private boolean isVideo;

	@SerializedName("video_url")
	private String videoUrl;

	@SerializedName("media_overlay_info")
	private Object mediaOverlayInfo;

	@SerializedName("permalink")
	private String permalink;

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

	/**
	 * Gson fills the field directly rather than through this getter, so renaming the getter does
	 * not change which key is read.
	 */
	public boolean isIsVideo() {
		return isVideo;
	}
}
