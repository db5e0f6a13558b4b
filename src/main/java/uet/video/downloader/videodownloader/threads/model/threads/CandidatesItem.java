package uet.video.downloader.videodownloader.threads.model.threads;

import unnamed.op4;

/**
 * One image candidate. Width and height are ints, so an unset value reads as 0.
 */
public class CandidatesItem{

	@op4("height")
	private int height;

	@op4("__typename")
	private String typename;

	@op4("url")
	private String url;

	@op4("width")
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
