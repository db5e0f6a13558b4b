package uet.video.downloader.videodownloader.threads.model.threads;

import unnamed.op4;

/**
 * Top of the tree: data holds the thread content and extensions holds the isFinal flag.
 */
public class Response{

	@op4("data")
	private Data data;

	@op4("extensions")
	private Extensions extensions;

	public Data getData(){
		return data;
	}

	public Extensions getExtensions(){
		return extensions;
	}
}
