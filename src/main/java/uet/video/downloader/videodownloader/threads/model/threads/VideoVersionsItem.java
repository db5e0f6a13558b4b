package uet.video.downloader.videodownloader.threads.model.threads;

import unnamed.op4;

/**
 * One video rendition. type is an int and reads 0 when unset.
 */
public class VideoVersionsItem{

	@op4("type")
	private int type;

	@op4("__typename")
	private String typename;

	@op4("url")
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
