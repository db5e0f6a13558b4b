/*
 * Pairs a media count with a typed list of EdgesItem entries. Both Node and Owner hold one under
 * edge_owner_to_timeline_media, and the count stays 0 if its key is absent.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EdgeOwnerToTimelineMedia{
	@SerializedName("count")
	private int count;

	@SerializedName("edges")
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
