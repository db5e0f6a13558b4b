/*
 * Describes the account behind a media entry, read by Gson from the JSON keys named in each
 * @SerializedName. The two timeline edges and edgeFollowedBy are nested objects that stay null
 * when their keys are missing, and every flag defaults to false.
 */
package uet.video.downloader.videodownloader.threads.model.embbed;

import com.google.gson.annotations.SerializedName;

public class Owner {

	@SerializedName("profile_pic_url")
	private String profilePicUrl;

	@SerializedName("id")
	private String id;

	/**
	 * The video-only timeline edge is kept apart from the general timeline media edge below it;
	 * each has its own JSON key, so either one may be absent on its own.
	 */
	@SerializedName("edge_owner_to_timeline_video_media")
	private EdgeOwnerToTimelineVideoMedia edgeOwnerToTimelineVideoMedia;

	@SerializedName("edge_owner_to_timeline_media")
	private EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia;

	@SerializedName("is_unpublished")
	private boolean isUnpublished;

	@SerializedName("is_private")
	private boolean isPrivate;

	@SerializedName("edge_followed_by")
	private EdgeFollowedBy edgeFollowedBy;

	@SerializedName("is_verified")
	private boolean isVerified;

	@SerializedName("has_public_story")
	private boolean hasPublicStory;

	@SerializedName("followed_by_viewer")
	private boolean followedByViewer;

	@SerializedName("username")
	private String username;

	public EdgeFollowedBy getEdgeFollowedBy() {
		return edgeFollowedBy;
	}

	public EdgeOwnerToTimelineMedia getEdgeOwnerToTimelineMedia() {
		return edgeOwnerToTimelineMedia;
	}

	public EdgeOwnerToTimelineVideoMedia getEdgeOwnerToTimelineVideoMedia() {
		return edgeOwnerToTimelineVideoMedia;
	}

	public String getId() {
		return id;
	}

	public String getProfilePicUrl() {
		return profilePicUrl;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * Gson sets the fields directly, so these getters can be renamed without changing which JSON
	 * keys are read.
	 */
	public boolean isFollowedByViewer() {
		return followedByViewer;
	}

	public boolean isHasPublicStory() {
		return hasPublicStory;
	}

	public boolean isIsPrivate() {
		return isPrivate;
	}

	public boolean isIsUnpublished() {
		return isUnpublished;
	}

	public boolean isIsVerified() {
		return isVerified;
	}
}
