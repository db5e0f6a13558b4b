package uet.video.downloader.videodownloader.threads.model.threads;

import java.util.List;

import unnamed.op4;

/**
 * Same fields as Post. It is reached through TextPostAppInfo and ShareInfo, and it carries its own
 * textPostAppInfo, so quotes can nest. carouselMediaCount is never checked against the
 * carouselMedia size.
 */
public class QuotedPost{

	@op4("caption")
	private Caption caption;

	@op4("carousel_media")
	private List<CarouselMediaItem> carouselMedia;

	@op4("carousel_media_count")
	private int carouselMediaCount;

	@op4("code")
	private String code;

	@op4("has_audio")
	private Object hasAudio;

	@op4("id")
	private String id;

	@op4("image_versions2")
	private ImageVersions2 imageVersions2;

	@op4("like_count")
	private int likeCount;

	@op4("media_overlay_info")
	private Object mediaOverlayInfo;

	@op4("original_height")
	private int originalHeight;

	@op4("original_width")
	private int originalWidth;

	@op4("pk")
	private String pk;

	@op4("taken_at")
	private int takenAt;

	@op4("text_post_app_info")
	private TextPostAppInfo textPostAppInfo;

	@op4("user")
	private User user;

	@op4("video_versions")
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
