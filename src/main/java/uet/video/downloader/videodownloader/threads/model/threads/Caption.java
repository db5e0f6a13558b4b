package uet.video.downloader.videodownloader.threads.model.threads;

import unnamed.op4;

/**
 * Holds only the caption text; getText returns null when it was never set.
 */
public class Caption{

	@op4("text")
	private String text;

	public String getText(){
		return text;
	}
}
