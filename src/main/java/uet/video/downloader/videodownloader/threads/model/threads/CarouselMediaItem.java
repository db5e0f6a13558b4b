/*
 * Gson model for one item in a post's carousel list, with its ids, original pixel size, image
 * candidates and video versions. Gson fills the fields by reflection, and callers read them only
 * through getters. hasAudio is typed Object, so Gson keeps whatever JSON value arrives, null
 * included.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CarouselMediaItem{

	@SerializedName("has_audio")
	private Object hasAudio;

	@SerializedName("id")
	private String id;

	@SerializedName("image_versions2")
	private ImageVersions2 imageVersions2;

	@SerializedName("original_height")
	private int originalHeight;

	@SerializedName("original_width")
	private int originalWidth;

	@SerializedName("pk")
	private String pk;

	/**
	 * Null when the JSON has no video_versions key, so callers must check before iterating.
	 */
	@SerializedName("video_versions")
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
