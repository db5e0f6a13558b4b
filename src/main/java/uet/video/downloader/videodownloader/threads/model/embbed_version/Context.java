/*
 * Holds the flat context block of an embed payload, read by Gson from the keys in each
 * @SerializedName. It covers caption and title text, owner profile links and username, counts, and
 * display image sources. It also has nested objects for the media, the post list, the profile
 * button and a call-to-action. Fields typed Object accept any JSON value, and absent keys leave
 * null, 0 or false. The object is read-only once built, since only getters are declared.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Context {

	@SerializedName("alt_text")
	private String altText;

	@SerializedName("media_link_ios")
	private String mediaLinkIos;

	@SerializedName("show_public_story_ring")
	private boolean showPublicStoryRing;

	/**
	 * Declared as Object, so Gson keeps a present value as a map, list, string, Double or Boolean,
	 * and callers must check its runtime type before use.
	 */
	@SerializedName("collab_profile_url")
	private Object collabProfileUrl;

	@SerializedName("media_canonical")
	private String mediaCanonical;

	@SerializedName("explore_url")
	private Object exploreUrl;

	/**
	 * A nested Media object, which is null if the JSON lacks a media key.
	 */
	@SerializedName("media")
	private Media media;

	@SerializedName("caption")
	private String caption;

	@SerializedName("owner_id")
	private String ownerId;

	/**
	 * The counts are ints. A missing key yields 0, which reads the same as a real zero, and a
	 * number beyond the int range makes Gson throw a JsonSyntaxException.
	 */
	@SerializedName("posts_count")
	private int postsCount;

	@SerializedName("caption_title_linkified")
	private String captionTitleLinkified;

	@SerializedName("shortcode")
	private String shortcode;

	@SerializedName("title")
	private String title;

	/**
	 * Each PostsItem carries src and srcset strings. The list is null, not empty, when the key is
	 * absent.
	 */
	@SerializedName("posts")
	private List<PostsItem> posts;

	@SerializedName("comments_count")
	private int commentsCount;

	@SerializedName("sponsor_name")
	private Object sponsorName;

	/**
	 * video_views is untyped, so under Gson's default handling a numeric value arrives as a Double
	 * rather than an int.
	 */
	@SerializedName("video_views")
	private Object videoViews;

	@SerializedName("follow_button")
	private Object followButton;

	@SerializedName("is_igtv")
	private boolean isIgtv;

	@SerializedName("followers_count")
	private int followersCount;

	@SerializedName("likes_count")
	private int likesCount;

	@SerializedName("display_src")
	private String displaySrc;

	@SerializedName("sponsor_url")
	private Object sponsorUrl;

	@SerializedName("type")
	private String type;

	@SerializedName("profile_pic_url")
	private String profilePicUrl;

	@SerializedName("profile_link_ios")
	private String profileLinkIos;

	@SerializedName("profile_button")
	private ProfileButton profileButton;

	@SerializedName("username")
	private String username;

	@SerializedName("show_igtv_ctas")
	private boolean showIgtvCtas;

	/**
	 * Kept as the raw string from the JSON; nothing here parses it into a number.
	 */
	@SerializedName("frame_height_css")
	private String frameHeightCss;

	@SerializedName("media_permalink")
	private String mediaPermalink;

	@SerializedName("profile_story_url")
	private String profileStoryUrl;

	@SerializedName("is_collab_post")
	private boolean isCollabPost;

	@SerializedName("profile_url")
	private String profileUrl;

	@SerializedName("collapsed")
	private boolean collapsed;

	@SerializedName("primary_cta")
	private PrimaryCta primaryCta;

	@SerializedName("verified")
	private boolean verified;

	@SerializedName("copyright_blocked")
	private boolean copyrightBlocked;

	/**
	 * The srcset text is stored unparsed, as one string.
	 */
	@SerializedName("display_srcset")
	private String displaySrcset;

	@SerializedName("request_id")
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

	/**
	 * Each boolean getter returns false when its key was missing, which cannot be told apart from
	 * an explicit false.
	 */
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
