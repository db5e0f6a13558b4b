/*
 * Holds a cursor string and a has-next flag read from page_info. A missing end_cursor gives null,
 * and a missing has_next_page gives false, the same as an explicit false.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import com.google.gson.annotations.SerializedName;

public class PageInfo{
	@SerializedName("end_cursor")
	private String endCursor;

	@SerializedName("has_next_page")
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
