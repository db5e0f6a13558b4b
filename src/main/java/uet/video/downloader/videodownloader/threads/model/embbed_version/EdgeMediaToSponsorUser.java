package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import unnamed.op4;

/**
 * Edges are untyped Objects, unlike the EdgesItem lists in sibling classes.
 */
public class EdgeMediaToSponsorUser {

	@op4("edges")
	private List<Object> edges;

	public List<Object> getEdges() {
		return edges;
	}
}
