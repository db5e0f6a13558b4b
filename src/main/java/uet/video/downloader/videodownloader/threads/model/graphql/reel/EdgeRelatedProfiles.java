/*
 * Holds a list of EdgesItem entries read from the edges key; the list is null when the key is
 * absent.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EdgeRelatedProfiles{
	@SerializedName("edges")
	private List<EdgesItem> edges;

	public List<EdgesItem> getEdges(){
		return edges;
	}

	public void setEdges(List<EdgesItem> edges){
		this.edges = edges;
	}
}
