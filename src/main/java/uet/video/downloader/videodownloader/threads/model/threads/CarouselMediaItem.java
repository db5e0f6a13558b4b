package uet.video.downloader.videodownloader.threads.model.threads;

import java.util.List;

import unnamed.op4;

/**
 * One item of a carousel post. hasAudio is a plain Object, so callers must check its runtime type
 * before using it. Either media list may be null.
 */
public class CarouselMediaItem{

	@op4("has_audio")
	private Object hasAudio;

	@op4("id")
	private String id;

	@op4("image_versions2")
	private ImageVersions2 imageVersions2;

	@op4("original_height")
	private int originalHeight;

	@op4("original_width")
	private int originalWidth;

	@op4("pk")
	private String pk;

	@op4("video_versions")
	private List<VideoVersionsItem> videoVersions;

	public Object getHasAudio(){
		return hasAudio;
	}

	public String getId(){
		return id;
	}

	public ImageVersions2 getImageVersions2(){
		return imageVersions2;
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

	public List<VideoVersionsItem> getVideoVersions(){
		return videoVersions;
	}
}
