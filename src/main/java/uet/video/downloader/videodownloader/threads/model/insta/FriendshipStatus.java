/*
 * Flags for the viewer's relation to a User, filled by Gson from that user's friendship_status
 * object. A missing key reads false, so false means either "no" or "not sent".
 */
package uet.video.downloader.videodownloader.threads.model.insta;

import com.google.gson.annotations.SerializedName;

public class FriendshipStatus {

	@SerializedName(value = "following")
	private boolean following;

	@SerializedName(value = "is_bestie")
	private boolean isBestie;

	@SerializedName(value = "is_feed_favorite")
	private boolean isFeedFavorite;

	@SerializedName(value = "is_restricted")
	private boolean isRestricted;

	@SerializedName(value = "outgoing_request")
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
