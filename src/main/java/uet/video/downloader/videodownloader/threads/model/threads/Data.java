/*
 * Gson model for a Response's data object. It holds the containing thread, untyped reply threads,
 * and a nested Data under the same data key, so the type can recurse.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("containing_thread")
	private ContainingThread containingThread;

	@SerializedName("data")
	private Data data;

	@SerializedName("reply_threads")
	private List<Object> replyThreads;

	public ContainingThread getContainingThread(){
		return containingThread;
	}

	public Data getData(){
		return data;
	}

	public List<Object> getReplyThreads(){
		return replyThreads;
	}
}
