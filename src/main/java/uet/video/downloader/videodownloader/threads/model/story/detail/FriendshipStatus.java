package uet.video.downloader.videodownloader.threads.model.story.detail;

import unnamed.op4;

/**
 * Every flag defaults to false when unset, so a missing key looks like an explicit false. The
 * setters do no cross-checks, so following, incomingRequest and outgoingRequest can all be true at
 * once.
 */
public class FriendshipStatus {
    @op4(value = "following")
    private boolean following;
    @op4(value = "incoming_request")
    private boolean incomingRequest;
    @op4(value = "is_bestie")
    private boolean isBestie;
    @op4(value = "is_feed_favorite")
    private boolean isFeedFavorite;
    @op4(value = "is_private")
    private boolean isPrivate;
    @op4(value = "is_restricted")
    private boolean isRestricted;
    @op4(value = "outgoing_request")
    private boolean outgoingRequest;

    public boolean isFollowing() {
        return this.following;
    }

    public boolean isIncomingRequest() {
        return this.incomingRequest;
    }

    public boolean isIsBestie() {
        return this.isBestie;
    }

    public boolean isIsFeedFavorite() {
        return this.isFeedFavorite;
    }

    public boolean isIsPrivate() {
        return this.isPrivate;
    }

    public boolean isIsRestricted() {
        return this.isRestricted;
    }

    public boolean isOutgoingRequest() {
        return this.outgoingRequest;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setIncomingRequest(boolean incomingRequest) {
        this.incomingRequest = incomingRequest;
    }

    public void setIsBestie(boolean isBestie) {
        this.isBestie = isBestie;
    }

    public void setIsFeedFavorite(boolean isFeedFavorite) {
        this.isFeedFavorite = isFeedFavorite;
    }

    /**
     * This is stored apart from the isPrivate in media.User. Setting one never changes the other.
     */
    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIsRestricted(boolean isRestricted) {
        this.isRestricted = isRestricted;
    }

    public void setOutgoingRequest(boolean outgoingRequest) {
        this.outgoingRequest = outgoingRequest;
    }
}
