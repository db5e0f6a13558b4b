package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import unnamed.op4;

/**
 * Edges only, with no count; the list may be null.
 */
public class EdgeOwnerToTimelineVideoMedia {

	@op4("edges")
	private List<EdgesItem> edges;

	public List<EdgesItem> getEdges() {
		return edges;
	}
}
