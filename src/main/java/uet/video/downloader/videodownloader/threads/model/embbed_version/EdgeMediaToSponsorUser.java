/*
 * Keeps the sponsor edges as an untyped list, so each element is whatever Gson maps that JSON
 * value to.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EdgeMediaToSponsorUser {

	@SerializedName("edges")
	private List<Object> edges;

	public List<Object> getEdges() {
		return edges;
	}
}
