package uet.video.downloader.videodownloader.threads.model.embbed_version;

import unnamed.op4;

/**
 * Read-only account holder used by Media and ShortcodeMedia. Unassigned booleans read as false, so
 * a false here cannot be told apart from a missing value.
 */
public class Owner {

	@op4("edge_followed_by")
	private EdgeFollowedBy edgeFollowedBy;

	@op4("edge_owner_to_timeline_media")
	private EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia;

	@op4("edge_owner_to_timeline_video_media")
	private EdgeOwnerToTimelineVideoMedia edgeOwnerToTimelineVideoMedia;

	@op4("followed_by_viewer")
	private boolean followedByViewer;

	@op4("has_public_story")
	private boolean hasPublicStory;

	@op4("id")
	private String id;

	@op4("is_private")
	private boolean isPrivate;

	@op4("is_unpublished")
	private boolean isUnpublished;

	@op4("is_verified")
	private boolean isVerified;

	@op4("profile_pic_url")
	private String profilePicUrl;

	@op4("username")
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
