package uet.video.downloader.videodownloader.threads.model.insta;

import java.util.List;

import unnamed.JsonName;

public class ImageVersions2 {

	/**
	 * Null when the key is missing. Callers must check before taking a candidate.
	 */
	@JsonName(value = "candidates")
	private List<CandidatesItem> candidates;

	public List<CandidatesItem> getCandidates() {
		return candidates;
	}
}
