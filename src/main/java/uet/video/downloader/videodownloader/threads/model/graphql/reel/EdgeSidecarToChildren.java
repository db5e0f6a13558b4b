/*
 * Holds child EdgesItem entries behind a getter only; Gson still fills the field by reflection.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EdgeSidecarToChildren{
	@SerializedName("edges")
	private List<EdgesItem> edges;

	public List<EdgesItem> getEdges(){
		return edges;
	}
}
