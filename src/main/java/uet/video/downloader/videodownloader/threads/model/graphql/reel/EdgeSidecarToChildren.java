package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import java.util.List;

import unnamed.JsonKey;

/**
 * No setter is declared, so code outside the class can only read edges.
 */
public class EdgeSidecarToChildren{
	@JsonKey("edges")
	private List<EdgesItem> edges;

	public List<EdgesItem> getEdges(){
		return edges;
	}
}
