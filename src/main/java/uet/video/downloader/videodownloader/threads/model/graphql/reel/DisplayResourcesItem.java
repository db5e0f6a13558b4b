/*
 * Describes one image variant, holding its URL and its configured pixel width and height, as read
 * by Gson from a display_resources array.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import com.google.gson.annotations.SerializedName;

public class DisplayResourcesItem{

	/**
	 * Both sizes stay 0 when their keys are absent. Items keep the JSON array's order, so
	 * preferring, say, a 1080-wide entry over a 640-wide one means comparing configWidth.
	 */
	@SerializedName("config_height")
	private int configHeight;

	@SerializedName("config_width")
	private int configWidth;

	@SerializedName("src")
	private String src;

	public int getConfigHeight(){
		return configHeight;
	}

	public int getConfigWidth(){
		return configWidth;
	}

	public String getSrc(){
		return src;
	}

	public void setConfigHeight(int configHeight){
		this.configHeight = configHeight;
	}

	public void setConfigWidth(int configWidth){
		this.configWidth = configWidth;
	}

	public void setSrc(String src){
		this.src = src;
	}
}
