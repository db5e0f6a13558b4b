/*
 * Gson model for the thread that holds a post: its id, its type string and an ordered list of
 * ThreadItemsItem entries, each wrapping one Post. The header is kept as an untyped Object.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ContainingThread{

	@SerializedName("header")
	private Object header;

	@SerializedName("id")
	private String id;

	@SerializedName("thread_items")
	private List<ThreadItemsItem> threadItems;

	@SerializedName("thread_type")
	private String threadType;

	public Object getHeader(){
		return header;
	}

	public String getId(){
		return id;
	}

	public List<ThreadItemsItem> getThreadItems(){
		return threadItems;
	}

	public String getThreadType(){
		return threadType;
	}
}
