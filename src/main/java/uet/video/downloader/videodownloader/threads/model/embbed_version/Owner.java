/*
 * Holds the account data nested under a media record's owner key, parsed by Gson field by field
 * from the annotated keys. The edge fields point to small count wrappers in this package, and the
 * flags and strings are read-only through getters. Boolean flags read as false when the key is
 * missing.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import com.google.gson.annotations.SerializedName;

public class Owner {

	/**
	 * This is null when the key is absent, so a caller reading a follower count must null-check it
	 * first.
	 */
	@SerializedName("edge_followed_by")
	private EdgeFollowedBy edgeFollowedBy;

	@SerializedName("edge_owner_to_timeline_media")
	private EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia;

	@SerializedName("edge_owner_to_timeline_video_media")
	private EdgeOwnerToTimelineVideoMedia edgeOwnerToTimelineVideoMedia;

	@SerializedName("followed_by_viewer")
	private boolean followedByViewer;

	@SerializedName("has_public_story")
	private boolean hasPublicStory;

	@SerializedName("id")
	private String id;

	/**
	 * A missing key reads as false, which looks the same as a public account.
	 */
	@SerializedName("is_private")
	private boolean isPrivate;

	@SerializedName("is_unpublished")
	private boolean isUnpublished;

	@SerializedName("is_verified")
	private boolean isVerified;

	@SerializedName("profile_pic_url")
	private String profilePicUrl;

	/**
	 * This is null if the JSON lacks the key.
	 */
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

	public boolean isFollowedByViewer() {
		return followedByViewer;
	}

	public boolean isHasPublicStory() {
		return hasPublicStory;
	}

	public String getId() {
		return id;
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

	public String getProfilePicUrl() {
		return profilePicUrl;
	}

	public String getUsername() {
		return username;
	}
}
