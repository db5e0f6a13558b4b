/*
 * Gson model for one video version of a post or carousel item: a URL, an int type code and a type
 * name string.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import com.google.gson.annotations.SerializedName;

public class VideoVersionsItem{

	@SerializedName("type")
	private int type;

	@SerializedName("__typename")
	private String typename;

	@SerializedName("url")
	private String url;

	public int getType(){
		return type;
	}

	public String getTypename(){
		return typename;
	}

	public String getUrl(){
		return url;
	}
}
