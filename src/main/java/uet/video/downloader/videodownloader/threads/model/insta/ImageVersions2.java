/*
 * Wraps the candidates array of image renditions used by ItemsItem and CarouselMediaItem. The list
 * is null when the key is missing.
 */
package uet.video.downloader.videodownloader.threads.model.insta;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ImageVersions2 {

	@SerializedName(value = "candidates")
	private List<CandidatesItem> candidates;

	public List<CandidatesItem> getCandidates() {
		return candidates;
	}
}
