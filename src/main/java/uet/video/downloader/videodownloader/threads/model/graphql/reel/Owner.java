/*
 * Describes the account that owns a node as Gson reads it from an owner key: identity strings,
 * account and viewer-relationship flags, and nested follower and timeline-media objects. Keys
 * missing from the JSON leave Strings and objects null and booleans false. Several keys also
 * appear in Node, namely id, username, full_name, profile_pic_url, is_private, is_verified,
 * edge_followed_by and edge_owner_to_timeline_media. The same JSON names therefore map to matching
 * fields in both classes.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import com.google.gson.annotations.SerializedName;

public class Owner{
	/**
	 * Each viewer flag is read straight from its own key and never derived from another field. For
	 * example, blockedByViewer and hasBlockedViewer are independent and may both be true.
	 */
	@SerializedName("blocked_by_viewer")
	private boolean blockedByViewer;

	@SerializedName("edge_followed_by")
	private EdgeFollowedBy edgeFollowedBy;

	/**
	 * Can nest a count and a list of EdgesItem entries; an absent key means null, so check before
	 * calling getEdges.
	 */
	@SerializedName("edge_owner_to_timeline_media")
	private EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia;

	@SerializedName("followed_by_viewer")
	private boolean followedByViewer;

	@SerializedName("full_name")
	private String fullName;

	@SerializedName("has_blocked_viewer")
	private boolean hasBlockedViewer;

	/**
	 * This stays a String even when the JSON sends a number, because Gson's string adapter accepts
	 * a numeric token and keeps its digits.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("is_embeds_disabled")
	private boolean isEmbedsDisabled;

	@SerializedName("is_private")
	private boolean isPrivate;

	@SerializedName("is_unpublished")
	private boolean isUnpublished;

	@SerializedName("is_verified")
	private boolean isVerified;

	@SerializedName("pass_tiering_recommendation")
	private boolean passTieringRecommendation;

	@SerializedName("profile_pic_url")
	private String profilePicUrl;

	@SerializedName("requested_by_viewer")
	private boolean requestedByViewer;

	/**
	 * Typed as Object, unlike the boolean flags around it, so a JSON null stays null and a JSON
	 * true arrives as a Boolean that must be cast.
	 */
	@SerializedName("restricted_by_viewer")
	private Object restrictedByViewer;

	@SerializedName("username")
	private String username;

	public EdgeFollowedBy getEdgeFollowedBy(){
		return edgeFollowedBy;
	}

	public EdgeOwnerToTimelineMedia getEdgeOwnerToTimelineMedia(){
		return edgeOwnerToTimelineMedia;
	}

	public String getFullName(){
		return fullName;
	}

	public String getId(){
		return id;
	}

	public String getProfilePicUrl(){
		return profilePicUrl;
	}

	public Object getRestrictedByViewer(){
		return restrictedByViewer;
	}

	public String getUsername(){
		return username;
	}

	public boolean isBlockedByViewer(){
		return blockedByViewer;
	}

	public boolean isFollowedByViewer(){
		return followedByViewer;
	}

	public boolean isHasBlockedViewer(){
		return hasBlockedViewer;
	}

	public boolean isIsEmbedsDisabled(){
		return isEmbedsDisabled;
	}

	public boolean isIsPrivate(){
		return isPrivate;
	}

	public boolean isIsUnpublished(){
		return isUnpublished;
	}

	public boolean isIsVerified(){
		return isVerified;
	}

	public boolean isPassTieringRecommendation(){
		return passTieringRecommendation;
	}

	public boolean isRequestedByViewer(){
		return requestedByViewer;
	}

	public void setBlockedByViewer(boolean blockedByViewer){
		this.blockedByViewer = blockedByViewer;
	}

	public void setEdgeFollowedBy(EdgeFollowedBy edgeFollowedBy){
		this.edgeFollowedBy = edgeFollowedBy;
	}

	public void setEdgeOwnerToTimelineMedia(EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia){
		this.edgeOwnerToTimelineMedia = edgeOwnerToTimelineMedia;
	}

	public void setFollowedByViewer(boolean followedByViewer){
		this.followedByViewer = followedByViewer;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public void setHasBlockedViewer(boolean hasBlockedViewer){
		this.hasBlockedViewer = hasBlockedViewer;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setIsEmbedsDisabled(boolean isEmbedsDisabled){
		this.isEmbedsDisabled = isEmbedsDisabled;
	}

	public void setIsPrivate(boolean isPrivate){
		this.isPrivate = isPrivate;
	}

	public void setIsUnpublished(boolean isUnpublished){
		this.isUnpublished = isUnpublished;
	}

	public void setIsVerified(boolean isVerified){
		this.isVerified = isVerified;
	}

	public void setPassTieringRecommendation(boolean passTieringRecommendation){
		this.passTieringRecommendation = passTieringRecommendation;
	}

	public void setProfilePicUrl(String profilePicUrl){
		this.profilePicUrl = profilePicUrl;
	}

	public void setRequestedByViewer(boolean requestedByViewer){
		this.requestedByViewer = requestedByViewer;
	}

	public void setRestrictedByViewer(Object restrictedByViewer){
		this.restrictedByViewer = restrictedByViewer;
	}

	public void setUsername(String username){
		this.username = username;
	}
}
