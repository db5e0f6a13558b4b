/*
 * Maps a paged media response: Gson fills a list of ItemsItem entries alongside paging flags, a
 * result count and a status string. numResults comes from its own key and is never checked against
 * the size of items.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MediaReelResponse{

	@SerializedName("more_available")
	private boolean moreAvailable;

	@SerializedName("items")
	private List<ItemsItem> items;

	@SerializedName("num_results")
	private int numResults;

	@SerializedName("status")
	private String status;

	@SerializedName("auto_load_more_enabled")
	private boolean autoLoadMoreEnabled;

	public List<ItemsItem> getItems() {
		return items;
	}

	public boolean isMoreAvailable() {
		return moreAvailable;
	}

	public String getStatus() {
		return status;
	}

	public boolean isAutoLoadMoreEnabled() {
		return autoLoadMoreEnabled;
	}

	public int getNumResults() {
		return numResults;
	}
}
