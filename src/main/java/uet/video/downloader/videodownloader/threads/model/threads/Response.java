/*
 * Top-level Gson model of the post JSON: a data object, which leads to the thread and its posts,
 * plus extensions that carry the is_final flag.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("data")
	private Data data;

	@SerializedName("extensions")
	private Extensions extensions;

	public Data getData(){
		return data;
	}

	public Extensions getExtensions(){
		return extensions;
	}
}
