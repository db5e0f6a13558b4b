package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import unnamed.op4;

/**
 * Flat view of the embed context. Text fields are raw strings. Fields typed Object take whatever
 * shape arrives, so check their type before use.
 */
public class Context {

	@op4("alt_text")
	private String altText;

	@op4("media_link_ios")
	private String mediaLinkIos;

	@op4("show_public_story_ring")
	private boolean showPublicStoryRing;

	@op4("collab_profile_url")
	private Object collabProfileUrl;

	@op4("media_canonical")
	private String mediaCanonical;

	@op4("explore_url")
	private Object exploreUrl;

	/**
	 * Nested media object; null when unset.
	 */
	@op4("media")
	private Media media;

	@op4("caption")
	private String caption;

	@op4("owner_id")
	private String ownerId;

	/**
	 * Counts are ints: 0 when unset, and values above 2147483647 do not fit.
	 */
	@op4("posts_count")
	private int postsCount;

	@op4("caption_title_linkified")
	private String captionTitleLinkified;

	@op4("shortcode")
	private String shortcode;

	@op4("title")
	private String title;

	/**
	 * Held apart from posts_count; nothing here ties the list size to that count.
	 */
	@op4("posts")
	private List<PostsItem> posts;

	@op4("comments_count")
	private int commentsCount;

	@op4("sponsor_name")
	private Object sponsorName;

	/**
	 * Object rather than a number, so no view count can be read without a type check first.
	 */
	@op4("video_views")
	private Object videoViews;

	@op4("follow_button")
	private Object followButton;

	@op4("is_igtv")
	private boolean isIgtv;

	@op4("followers_count")
	private int followersCount;

	@op4("likes_count")
	private int likesCount;

	@op4("display_src")
	private String displaySrc;

	@op4("sponsor_url")
	private Object sponsorUrl;

	@op4("type")
	private String type;

	@op4("profile_pic_url")
	private String profilePicUrl;

	@op4("profile_link_ios")
	private String profileLinkIos;

	@op4("profile_button")
	private ProfileButton profileButton;

	@op4("username")
	private String username;

	@op4("show_igtv_ctas")
	private boolean showIgtvCtas;

	/**
	 * Kept as a CSS string, not a number; parse it before doing arithmetic with it.
	 */
	@op4("frame_height_css")
	private String frameHeightCss;

	@op4("media_permalink")
	private String mediaPermalink;

	@op4("profile_story_url")
	private String profileStoryUrl;

	@op4("is_collab_post")
	private boolean isCollabPost;

	@op4("profile_url")
	private String profileUrl;

	@op4("collapsed")
	private boolean collapsed;

	@op4("primary_cta")
	private PrimaryCta primaryCta;

	@op4("verified")
	private boolean verified;

	@op4("copyright_blocked")
	private boolean copyrightBlocked;

	/**
	 * One raw srcset string; nothing here parses it into entries.
	 */
	@op4("display_srcset")
	private String displaySrcset;

	@op4("request_id")
	private String requestId;

	public String getAltText() {
		return altText;
	}

	public String getCaption() {
		return caption;
	}

	public String getCaptionTitleLinkified() {
		return captionTitleLinkified;
	}

	public Object getCollabProfileUrl() {
		return collabProfileUrl;
	}

	public int getCommentsCount() {
		return commentsCount;
	}

	public String getDisplaySrc() {
		return displaySrc;
	}

	public String getDisplaySrcset() {
		return displaySrcset;
	}

	public Object getExploreUrl() {
		return exploreUrl;
	}

	public Object getFollowButton() {
		return followButton;
	}

	public int getFollowersCount() {
		return followersCount;
	}

	public String getFrameHeightCss() {
		return frameHeightCss;
	}

	public int getLikesCount() {
		return likesCount;
	}

	public Media getMedia() {
		return media;
	}

	public String getMediaCanonical() {
		return mediaCanonical;
	}

	public String getMediaLinkIos() {
		return mediaLinkIos;
	}

	public String getMediaPermalink() {
		return mediaPermalink;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public List<PostsItem> getPosts() {
		return posts;
	}

	public int getPostsCount() {
		return postsCount;
	}

	public PrimaryCta getPrimaryCta() {
		return primaryCta;
	}

	public ProfileButton getProfileButton() {
		return profileButton;
	}

	public String getProfileLinkIos() {
		return profileLinkIos;
	}

	public String getProfilePicUrl() {
		return profilePicUrl;
	}

	public String getProfileStoryUrl() {
		return profileStoryUrl;
	}

	public String getProfileUrl() {
		return profileUrl;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getShortcode() {
		return shortcode;
	}

	public Object getSponsorName() {
		return sponsorName;
	}

	public Object getSponsorUrl() {
		return sponsorUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getUsername() {
		return username;
	}

	public Object getVideoViews() {
		return videoViews;
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	public boolean isCopyrightBlocked() {
		return copyrightBlocked;
	}

	public boolean isIsCollabPost() {
		return isCollabPost;
	}

	public boolean isIsIgtv() {
		return isIgtv;
	}

	public boolean isShowIgtvCtas() {
		return showIgtvCtas;
	}

	public boolean isShowPublicStoryRing() {
		return showPublicStoryRing;
	}

	public boolean isVerified() {
		return verified;
	}
}
