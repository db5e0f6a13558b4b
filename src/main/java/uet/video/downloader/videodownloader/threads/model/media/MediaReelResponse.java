package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import unnamed.op4;

/**
 * The items list is null when never filled in. numResults is a separate int and is never checked
 * here against the size of items.
 */
public class MediaReelResponse{

	@op4("more_available")
	private boolean moreAvailable;

	@op4("items")
	private List<ItemsItem> items;

	@op4("num_results")
	private int numResults;

	@op4("status")
	private String status;

	@op4("auto_load_more_enabled")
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
