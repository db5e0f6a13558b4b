package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import unnamed.op4;

/**
 * The edges list may be null; each entry wraps one Node.
 */
public class EdgeMediaToCaption {

	@op4("edges")
	private List<EdgesItem> edges;

	public List<EdgesItem> getEdges() {
		return edges;
	}
}
