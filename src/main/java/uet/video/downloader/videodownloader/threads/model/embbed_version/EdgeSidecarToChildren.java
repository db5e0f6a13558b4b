package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import unnamed.op4;

/**
 * Child entries arrive as EdgesItem wrappers; unwrap each one through getNode.
 */
public class EdgeSidecarToChildren {

	@op4("edges")
	private List<EdgesItem> edges;

	public List<EdgesItem> getEdges() {
		return edges;
	}
}
