package uet.video.downloader.videodownloader.threads.model.threads;

import java.util.List;

import unnamed.op4;

/**
 * A thread and its items. header is untyped, and threadItems may be null when it was never set.
 */
public class ContainingThread{

	@op4("header")
	private Object header;

	@op4("id")
	private String id;

	@op4("thread_items")
	private List<ThreadItemsItem> threadItems;

	@op4("thread_type")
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
