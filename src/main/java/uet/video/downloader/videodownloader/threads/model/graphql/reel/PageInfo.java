package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import unnamed.JsonKey;

/**
 * Paging state. An absent has_next_page reads as false, which ends paging, and endCursor may be
 * null.
 */
public class PageInfo{
	@JsonKey("end_cursor")
	private String endCursor;

	@JsonKey("has_next_page")
	private boolean hasNextPage;

	public String getEndCursor(){
		return endCursor;
	}

	public boolean isHasNextPage(){
		return hasNextPage;
	}

	public void setEndCursor(String endCursor){
		this.endCursor = endCursor;
	}

	public void setHasNextPage(boolean hasNextPage){
		this.hasNextPage = hasNextPage;
	}
}
