/*
 * Gson model that holds only the text of a post caption, read-only after parsing.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import com.google.gson.annotations.SerializedName;

public class Caption{

	@SerializedName("text")
	private String text;

	public String getText(){
		return text;
	}
}
