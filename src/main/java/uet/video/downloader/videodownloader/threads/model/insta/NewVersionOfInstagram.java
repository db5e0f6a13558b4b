package uet.video.downloader.videodownloader.threads.model.insta;

import java.util.List;

import unnamed.JsonName;

/**
 * Top level of a feed response. If the items key is missing, getItems returns null rather than an
 * empty list.
 */
public class NewVersionOfInstagram {

	@JsonName(value = "auto_load_more_enabled")
	private boolean autoLoadMoreEnabled;

	@JsonName(value = "items")
	private List<ItemsItem> items;

	/**
	 * False both when the key is false and when it is missing.
	 */
	@JsonName(value = "more_available")
	private boolean moreAvailable;

	@JsonName(value = "num_results")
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
