package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import unnamed.op4;

/**
 * count is held separately and need not match the edges list size.
 */
public class EdgeOwnerToTimelineMedia {

	@op4("edges")
	private List<EdgesItem> edges;

	@op4("count")
	private int count;

	public int getCount() {
		return count;
	}

	public List<EdgesItem> getEdges() {
		return edges;
	}
}
