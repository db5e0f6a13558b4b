/*
 * Holds the video timeline edges as a list of EdgesItem, which is null when the edges key is
 * absent.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EdgeOwnerToTimelineVideoMedia {

	@SerializedName("edges")
	private List<EdgesItem> edges;

	public List<EdgesItem> getEdges() {
		return edges;
	}
}
