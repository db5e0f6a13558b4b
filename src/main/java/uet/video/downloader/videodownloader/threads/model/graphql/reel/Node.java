/*
 * Models a GraphQL node whose keys span two sets, and Gson fills whichever keys a given node
 * carries while the rest stay null, false or empty. One set covers media keys such as shortcode,
 * display_resources, video_url and is_video. The other covers profile keys such as username,
 * full_name, profile_pic_url and edge_followed_by. The __typename key is read into typename so a
 * caller can tell which set applies. Nested objects such as Owner, EdgeOwnerToTimelineMedia and
 * SharingFrictionInfo are parsed into their own classes, and the getters and setters only pass
 * field values through.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Node{
	@SerializedName("accessibility_caption")
	private String accessibilityCaption;

	/**
	 * This is kept as raw JSON text and no date parsing happens here, so a numeric timestamp
	 * arrives as its digits in string form because Gson's string adapter accepts number tokens.
	 */
	@SerializedName("created_at")
	private String createdAt;

	/**
	 * The order follows the JSON array; the list is null when the key is absent, not empty.
	 */
	@SerializedName("display_resources")
	private List<DisplayResourcesItem> displayResources;

	@SerializedName("edge_followed_by")
	private EdgeFollowedBy edgeFollowedBy;

	@SerializedName("edge_media_preview_comment")
	private EdgeMediaPreviewComment edgeMediaPreviewComment;

	@SerializedName("edge_media_preview_like")
	private EdgeMediaPreviewLike edgeMediaPreviewLike;

	@SerializedName("edge_owner_to_timeline_media")
	private EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia;

	@SerializedName("full_name")
	private String fullName;

	/**
	 * Typed as Object, so Gson yields null for a JSON null and a generic map, list, String, Double
	 * or Boolean otherwise; callers must cast.
	 */
	@SerializedName("gating_info")
	private Object gatingInfo;

	@SerializedName("id")
	private String id;

	/**
	 * Like the other primitive flags here, a missing key reads back as false, so a false value
	 * cannot tell an absent key from a real false.
	 */
	@SerializedName("is_private")
	private boolean isPrivate;

	@SerializedName("is_verified")
	private boolean isVerified;

	/**
	 * isVideo and videoUrl come from separate keys, and nothing in this class checks that videoUrl
	 * is set when isVideo is true.
	 */
	@SerializedName("is_video")
	private boolean isVideo;

	@SerializedName("media_overlay_info")
	private Object mediaOverlayInfo;

	/**
	 * Nests a full Owner object, which can itself carry an EdgeOwnerToTimelineMedia holding
	 * further EdgesItem entries.
	 */
	@SerializedName("owner")
	private Owner owner;

	@SerializedName("profile_pic_url")
	private String profilePicUrl;

	@SerializedName("sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	@SerializedName("shortcode")
	private String shortcode;

	@SerializedName("text")
	private String text;

	@SerializedName("thumbnail_src")
	private String thumbnailSrc;

	/**
	 * The JSON key has two leading underscores, and the SerializedName mapping is what lets a
	 * plain Java field name receive it.
	 */
	@SerializedName("__typename")
	private String typename;

	@SerializedName("username")
	private String username;

	@SerializedName("video_url")
	private String videoUrl;

	public String getAccessibilityCaption(){
		return accessibilityCaption;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public List<DisplayResourcesItem> getDisplayResources(){
		return displayResources;
	}

	public EdgeFollowedBy getEdgeFollowedBy(){
		return edgeFollowedBy;
	}

	public EdgeMediaPreviewComment getEdgeMediaPreviewComment(){
		return edgeMediaPreviewComment;
	}

	public EdgeMediaPreviewLike getEdgeMediaPreviewLike(){
		return edgeMediaPreviewLike;
	}

	public EdgeOwnerToTimelineMedia getEdgeOwnerToTimelineMedia(){
		return edgeOwnerToTimelineMedia;
	}

	public String getFullName(){
		return fullName;
	}

	public Object getGatingInfo(){
		return gatingInfo;
	}

	public String getId(){
		return id;
	}

	public Object getMediaOverlayInfo(){
		return mediaOverlayInfo;
	}

	public Owner getOwner(){
		return owner;
	}

	public String getProfilePicUrl(){
		return profilePicUrl;
	}

	public SharingFrictionInfo getSharingFrictionInfo(){
		return sharingFrictionInfo;
	}

	public String getShortcode(){
		return shortcode;
	}

	public String getText(){
		return text;
	}

	public String getThumbnailSrc(){
		return thumbnailSrc;
	}

	public String getTypename(){
		return typename;
	}

	public String getUsername(){
		return username;
	}

	public String getVideoUrl(){
		return videoUrl;
	}

	public boolean isIsPrivate(){
		return isPrivate;
	}

	public boolean isIsVerified(){
		return isVerified;
	}

	public boolean isIsVideo(){
		return isVideo;
	}

	public void setAccessibilityCaption(String accessibilityCaption){
		this.accessibilityCaption = accessibilityCaption;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public void setDisplayResources(List<DisplayResourcesItem> displayResources){
		this.displayResources = displayResources;
	}

	public void setEdgeFollowedBy(EdgeFollowedBy edgeFollowedBy){
		this.edgeFollowedBy = edgeFollowedBy;
	}

	public void setEdgeMediaPreviewComment(EdgeMediaPreviewComment edgeMediaPreviewComment){
		this.edgeMediaPreviewComment = edgeMediaPreviewComment;
	}

	public void setEdgeMediaPreviewLike(EdgeMediaPreviewLike edgeMediaPreviewLike){
		this.edgeMediaPreviewLike = edgeMediaPreviewLike;
	}

	public void setEdgeOwnerToTimelineMedia(EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia){
		this.edgeOwnerToTimelineMedia = edgeOwnerToTimelineMedia;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public void setGatingInfo(Object gatingInfo){
		this.gatingInfo = gatingInfo;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setIsPrivate(boolean isPrivate){
		this.isPrivate = isPrivate;
	}

	public void setIsVerified(boolean isVerified){
		this.isVerified = isVerified;
	}

	public void setIsVideo(boolean isVideo){
		this.isVideo = isVideo;
	}

	public void setMediaOverlayInfo(Object mediaOverlayInfo){
		this.mediaOverlayInfo = mediaOverlayInfo;
	}

	public void setOwner(Owner owner){
		this.owner = owner;
	}

	public void setProfilePicUrl(String profilePicUrl){
		this.profilePicUrl = profilePicUrl;
	}

	public void setSharingFrictionInfo(SharingFrictionInfo sharingFrictionInfo){
		this.sharingFrictionInfo = sharingFrictionInfo;
	}

	public void setShortcode(String shortcode){
		this.shortcode = shortcode;
	}

	public void setText(String text){
		this.text = text;
	}

	public void setThumbnailSrc(String thumbnailSrc){
		this.thumbnailSrc = thumbnailSrc;
	}

	public void setTypename(String typename){
		this.typename = typename;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public void setVideoUrl(String videoUrl){
		this.videoUrl = videoUrl;
	}
}
