/*
 * Gson model for one image candidate: its URL, pixel width and height, and a type name string, all
 * read-only after parsing.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import com.google.gson.annotations.SerializedName;

public class CandidatesItem{

	@SerializedName("height")
	private int height;

	@SerializedName("__typename")
	private String typename;

	@SerializedName("url")
	private String url;

	@SerializedName("width")
	private int width;

	public int getHeight(){
		return height;
	}

	public String getTypename(){
		return typename;
	}

	public String getUrl(){
		return url;
	}

	public int getWidth(){
		return width;
	}
}
