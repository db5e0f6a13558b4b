/*
 * Gson model that wraps the list of image candidates for a post or carousel item; the list is null
 * when the key is absent.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ImageVersions2{

	@SerializedName("candidates")
	private List<CandidatesItem> candidates;

	public List<CandidatesItem> getCandidates(){
		return candidates;
	}
}
