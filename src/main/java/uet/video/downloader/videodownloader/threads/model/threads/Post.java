/*
 * Gson model for one post inside a thread item: caption, author, image candidates, video versions,
 * carousel items and counters. Media URLs can sit directly on the post or inside each
 * carouselMedia item, since both types declare imageVersions2 and videoVersions, so a reader must
 * look at both levels. textPostAppInfo leads on through ShareInfo to a QuotedPost, which has the
 * same fields as this class. Gson ignores unknown keys, leaves absent objects null and leaves
 * absent ints at 0.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Post{

	@SerializedName("caption")
	private Caption caption;

	/**
	 * Null or empty for a post with no carousel; each item has its own media lists.
	 */
	@SerializedName("carousel_media")
	private List<CarouselMediaItem> carouselMedia;

	@SerializedName("carousel_media_count")
	private int carouselMediaCount;

	@SerializedName("code")
	private String code;

	/**
	 * Typed Object so that any JSON value, including null, parses without a type error.
	 */
	@SerializedName("has_audio")
	private Object hasAudio;

	@SerializedName("id")
	private String id;

	@SerializedName("image_versions2")
	private ImageVersions2 imageVersions2;

	@SerializedName("like_count")
	private int likeCount;

	@SerializedName("media_overlay_info")
	private Object mediaOverlayInfo;

	@SerializedName("original_height")
	private int originalHeight;

	@SerializedName("original_width")
	private int originalWidth;

	@SerializedName("pk")
	private String pk;

	/**
	 * Parsed as int, so Gson fails the whole parse if the JSON number falls outside the int range.
	 */
	@SerializedName("taken_at")
	private int takenAt;

	@SerializedName("text_post_app_info")
	private TextPostAppInfo textPostAppInfo;

	@SerializedName("user")
	private User user;

	/**
	 * Null when the post carries no video at top level, for example when its videos are only on
	 * carousel items.
	 */
	@SerializedName("video_versions")
	private List<VideoVersionsItem> videoVersions;

	public Caption getCaption(){
		return caption;
	}

	public List<CarouselMediaItem> getCarouselMedia(){
		return carouselMedia;
	}

	public int getCarouselMediaCount(){
		return carouselMediaCount;
	}

	public String getCode(){
		return code;
	}

	public Object getHasAudio(){
		return hasAudio;
	}

	public String getId(){
		return id;
	}

	public ImageVersions2 getImageVersions2(){
		return imageVersions2;
	}

	public int getLikeCount(){
		return likeCount;
	}

	public Object getMediaOverlayInfo(){
		return mediaOverlayInfo;
	}

	public int getOriginalHeight(){
		return originalHeight;
	}

	public int getOriginalWidth(){
		return originalWidth;
	}

	public String getPk(){
		return pk;
	}

	public int getTakenAt(){
		return takenAt;
	}

	public TextPostAppInfo getTextPostAppInfo(){
		return textPostAppInfo;
	}

	public User getUser(){
		return user;
	}

	public List<VideoVersionsItem> getVideoVersions(){
		return videoVersions;
	}
}
