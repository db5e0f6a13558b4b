/*
 * Wraps the candidates array that Gson maps to a CandidatesItem list; the getter returns that same
 * list, or null when the key is missing.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ImageVersions2{

	@SerializedName("candidates")
	private List<CandidatesItem> candidates;

	public List<CandidatesItem> getCandidates() {
		return candidates;
	}
}
