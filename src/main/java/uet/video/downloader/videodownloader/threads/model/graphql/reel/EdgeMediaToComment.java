/*
 * Models a comment connection with a total count, an untyped edges list and a PageInfo marking
 * where the list stops.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EdgeMediaToComment{
	/**
	 * This is read from its own key, and nothing here ties it to edges.size(); it is 0 when
	 * absent.
	 */
	@SerializedName("count")
	private int count;

	@SerializedName("edges")
	private List<Object> edges;

	@SerializedName("page_info")
	private PageInfo pageInfo;

	public int getCount(){
		return count;
	}

	public List<Object> getEdges(){
		return edges;
	}

	public PageInfo getPageInfo(){
		return pageInfo;
	}

	public void setCount(int count){
		this.count = count;
	}

	public void setEdges(List<Object> edges){
		this.edges = edges;
	}

	public void setPageInfo(PageInfo pageInfo){
		this.pageInfo = pageInfo;
	}
}
