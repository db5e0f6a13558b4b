package uet.video.downloader.videodownloader.threads.model.threads;

import java.util.List;

import unnamed.op4;

/**
 * Wraps the list of image candidates; the list may be null.
 */
public class ImageVersions2{

	@op4("candidates")
	private List<CandidatesItem> candidates;

	public List<CandidatesItem> getCandidates(){
		return candidates;
	}
}
