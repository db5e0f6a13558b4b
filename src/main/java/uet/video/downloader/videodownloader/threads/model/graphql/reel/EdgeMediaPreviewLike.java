/*
 * Holds a like count and an untyped list of edges.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EdgeMediaPreviewLike{
	@SerializedName("count")
	private int count;

	/**
	 * Because the type is List<Object>, Gson turns each element into a generic map, list, String,
	 * Double or Boolean rather than a typed model.
	 */
	@SerializedName("edges")
	private List<Object> edges;

	public int getCount(){
		return count;
	}

	public List<Object> getEdges(){
		return edges;
	}

	public void setCount(int count){
		this.count = count;
	}

	public void setEdges(List<Object> edges){
		this.edges = edges;
	}
}
