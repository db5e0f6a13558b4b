/*
 * Top-level page of the item feed. Gson maps the items array to ItemsItem objects and keeps the
 * paging flags as sent. numResults is read from the JSON, not counted from items, so the two can
 * differ, and items is null when the key is absent.
 */
package uet.video.downloader.videodownloader.threads.model.insta;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NewVersionOfInstagram {

	@SerializedName(value = "auto_load_more_enabled")
	private boolean autoLoadMoreEnabled;

	@SerializedName(value = "items")
	private List<ItemsItem> items;

	@SerializedName(value = "more_available")
	private boolean moreAvailable;

	@SerializedName(value = "num_results")
	private int numResults;

	public List<ItemsItem> getItems() {
		return items;
	}

	public int getNumResults() {
		return numResults;
	}

	public boolean isAutoLoadMoreEnabled() {
		return autoLoadMoreEnabled;
	}

	public boolean isMoreAvailable() {
		return moreAvailable;
	}
}
