package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import unnamed.op4;

/**
 * Read-only holder. Unlike Media, it has its own video URL, permalink, text and thumbnail list.
 * Unassigned fields stay null, false or 0.
 */
public class Node {

	@op4("accessibility_caption")
	private Object accessibilityCaption;

	@op4("commenter_count")
	private int commenterCount;

	@op4("dimensions")
	private Dimensions dimensions;

	@op4("display_resources")
	private List<DisplayResourcesItem> displayResources;

	@op4("display_url")
	private String displayUrl;

	@op4("id")
	private String id;

	@op4("is_video")
	private boolean isVideo;

	@op4("media_overlay_info")
	private Object mediaOverlayInfo;

	@op4("permalink")
	private String permalink;

	@op4("sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	@op4("shortcode")
	private String shortcode;

	@op4("text")
	private String text;

	@op4("thumbnail_resources")
	private List<ThumbnailResourcesItem> thumbnailResources;

	@op4("thumbnail_src")
	private String thumbnailSrc;

	@op4("__typename")
	private String typename;

	@op4("video_url")
	private String videoUrl;

	/**
	 * Typed as Object, so check the runtime type before using it.
	 */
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

	/**
	 * Null when nothing was assigned, so check it before use.
	 */
	public String getVideoUrl() {
		return videoUrl;
	}
}
