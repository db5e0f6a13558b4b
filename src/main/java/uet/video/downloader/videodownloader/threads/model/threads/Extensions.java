package uet.video.downloader.videodownloader.threads.model.threads;

import unnamed.op4;

/**
 * isFinal reads false when the flag was never set.
 */
public class Extensions{

	@op4("is_final")
	private boolean isFinal;

	public boolean isIsFinal(){
		return isFinal;
	}
}
