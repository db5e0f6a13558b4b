/*
 * Pairs a timeline count with a list of edges. The count comes from its own key, so it need not
 * match the list size.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EdgeOwnerToTimelineMedia {

	@SerializedName("edges")
	private List<EdgesItem> edges;

	@SerializedName("count")
	private int count;

	public int getCount() {
		return count;
	}

	public List<EdgesItem> getEdges() {
		return edges;
	}
}
