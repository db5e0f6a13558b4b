/*
 * Holds the caption edges, each of which points to a Node. The list is null if the edges key is
 * missing.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EdgeMediaToCaption {

	@SerializedName("edges")
	private List<EdgesItem> edges;

	public List<EdgesItem> getEdges() {
		return edges;
	}
}
