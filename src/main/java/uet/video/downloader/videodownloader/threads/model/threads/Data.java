package uet.video.downloader.videodownloader.threads.model.threads;

import java.util.List;

import unnamed.op4;

/**
 * Data nests another Data in its data field, so a payload can be wrapped more than once.
 */
public class Data{

	@op4("containing_thread")
	private ContainingThread containingThread;

	@op4("data")
	private Data data;

	@op4("reply_threads")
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
