package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import java.util.List;

import unnamed.JsonKey;

/**
 * count reads 0 and edges null when their keys are absent. The two are filled independently.
 */
public class EdgeOwnerToTimelineMedia{
	@JsonKey("count")
	private int count;

	@JsonKey("edges")
	private List<EdgesItem> edges;

	public int getCount(){
		return count;
	}

	public List<EdgesItem> getEdges(){
		return edges;
	}

	public void setCount(int count){
		this.count = count;
	}

	public void setEdges(List<EdgesItem> edges){
		this.edges = edges;
	}
}
