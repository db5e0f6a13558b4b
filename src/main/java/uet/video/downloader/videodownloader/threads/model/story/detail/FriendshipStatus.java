/*
 * Records seven relationship flags read from JSON by Gson, each with a getter and a setter that
 * read or write the field directly with no validation. Every flag defaults to false, so an object
 * parsed from an empty JSON object reports no following, no requests and no restriction. Nothing
 * ties the flags together, so incoming and outgoing request may both be true at once.
 */
package uet.video.downloader.videodownloader.threads.model.story.detail;

import com.google.gson.annotations.SerializedName;

public class FriendshipStatus {
    @SerializedName(value = "following")
    private boolean following;
    @SerializedName(value = "incoming_request")
    private boolean incomingRequest;
    /**
     * Fields starting with is keep that prefix in both accessors, giving isIsBestie and
     * setIsBestie; Gson ignores the accessors and binds each field by its annotated key.
     */
    @SerializedName(value = "is_bestie")
    private boolean isBestie;
    @SerializedName(value = "is_feed_favorite")
    private boolean isFeedFavorite;
    @SerializedName(value = "is_private")
    private boolean isPrivate;
    @SerializedName(value = "is_restricted")
    private boolean isRestricted;
    @SerializedName(value = "outgoing_request")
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
