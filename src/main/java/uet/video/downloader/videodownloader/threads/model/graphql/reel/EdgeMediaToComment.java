package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import java.util.List;

import unnamed.JsonKey;

/**
 * count is read apart from edges, so it can differ from edges.size().
 */
public class EdgeMediaToComment{
	@JsonKey("count")
	private int count;

	@JsonKey("edges")
	private List<Object> edges;

	/**
	 * Holds the paging cursor for further comments. It is null when the key is absent.
	 */
	@JsonKey("page_info")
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
