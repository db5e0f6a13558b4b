package uet.video.downloader.videodownloader.threads.model.insta;

import unnamed.JsonName;

/**
 * Relation flags between the viewer and a user. Each flag reads false both when the key is false
 * and when it is absent.
 */
public class FriendshipStatus {

	@JsonName(value = "following")
	private boolean following;

	@JsonName(value = "is_bestie")
	private boolean isBestie;

	@JsonName(value = "is_feed_favorite")
	private boolean isFeedFavorite;

	@JsonName(value = "is_restricted")
	private boolean isRestricted;

	@JsonName(value = "outgoing_request")
	private boolean outgoingRequest;

	public boolean isFollowing() {
		return following;
	}

	public boolean isIsBestie() {
		return isBestie;
	}

	public boolean isIsFeedFavorite() {
		return isFeedFavorite;
	}

	public boolean isIsRestricted() {
		return isRestricted;
	}

	public boolean isOutgoingRequest() {
		return outgoingRequest;
	}
}
