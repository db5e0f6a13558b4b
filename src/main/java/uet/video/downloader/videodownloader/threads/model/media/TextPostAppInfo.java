/*
 * Holds per-post reply, quote and share metadata that Gson decodes from a text_post_app_info JSON
 * object and that is read back only through getters. It links the post to further records:
 * ShareInfo for quoting and reposting, PrivateReplyPartner, FediverseInfo, and TextFragments for
 * the body text. ShareInfo can in turn hold quoted posts that carry their own TextPostAppInfo, so
 * nesting follows the JSON. Missing or null keys leave counts at 0, flags at false and references
 * at null, so an absent count reads the same as a real zero.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TextPostAppInfo {
    @SerializedName("can_private_reply")
    private boolean canPrivateReply;
    @SerializedName("can_reply")
    private boolean canReply;
    /**
     * This field, hush_info and link_preview_attachment are Object-typed and take the JSON's own
     * shape: null, a map for an object or a Double for a number.
     */
    @SerializedName("custom_feed_preview_info")
    private Object customFeedPreviewInfo;
    /**
     * Like the other count fields, this int must come from a JSON number within the int range. Any
     * other value makes Gson throw and aborts the whole fromJson call.
     */
    @SerializedName("direct_reply_count")
    private int directReplyCount;
    @SerializedName("fediverse_info")
    private FediverseInfo fediverseInfo;
    @SerializedName("header_follow_variant")
    private String headerFollowVariant;
    @SerializedName("hush_info")
    private Object hushInfo;
    /**
     * Its getter is isIsFirstPost, because the is prefix is added to a field name that already
     * starts with is.
     */
    @SerializedName("is_first_post")
    private boolean isFirstPost;
    @SerializedName("is_liked_by_root_author")
    private boolean isLikedByRootAuthor;
    @SerializedName("is_markup")
    private boolean isMarkup;
    @SerializedName("is_parent_edited")
    private boolean isParentEdited;
    @SerializedName("is_post_unavailable")
    private boolean isPostUnavailable;
    @SerializedName("is_reply")
    private boolean isReply;
    @SerializedName("is_share_ufi_highlight_enabled")
    private boolean isShareUfiHighlightEnabled;
    @SerializedName("link_preview_attachment")
    private Object linkPreviewAttachment;
    @SerializedName("mention_count")
    private int mentionCount;
    @SerializedName("move_overflow_to_permalink_header")
    private boolean moveOverflowToPermalinkHeader;
    @SerializedName("post_preview_caption")
    private String postPreviewCaption;
    /**
     * This is null when the key is absent. A PrivateReplyPartner is only created when the JSON
     * carries that object.
     */
    @SerializedName("private_reply_partner")
    private PrivateReplyPartner privateReplyPartner;
    @SerializedName("quote_count")
    private int quoteCount;
    /**
     * Kept as the raw string, with no mapping to fixed values in this class.
     */
    @SerializedName("reply_control")
    private String replyControl;
    /**
     * The elements are untyped Objects, so each user arrives as a map keyed by JSON names rather
     * than as a model type.
     */
    @SerializedName("reply_facepile_users")
    private List<Object> replyFacepileUsers;
    /**
     * Reads 0 both when the JSON gives 0 and when the key is missing.
     */
    @SerializedName("reply_level")
    private int replyLevel;
    /**
     * replyToAuthor and rootPostAuthor are plain Objects, not User, so callers must inspect the
     * runtime type before casting.
     */
    @SerializedName("reply_to_author")
    private Object replyToAuthor;
    @SerializedName("repost_count")
    private int repostCount;
    @SerializedName("reshare_count")
    private int reshareCount;
    @SerializedName("root_post_author")
    private Object rootPostAuthor;
    @SerializedName("search_trend_info_from_link_preview")
    private Object searchTrendInfoFromLinkPreview;
    @SerializedName("self_thread_count")
    private int selfThreadCount;
    @SerializedName("share_info")
    private ShareInfo shareInfo;
    @SerializedName("should_prefetch_permalink")
    private boolean shouldPrefetchPermalink;
    @SerializedName("show_header_follow")
    private boolean showHeaderFollow;
    /**
     * Despite the Str suffix, this is just the JSON string, stored as it is.
     */
    @SerializedName("special_effects_enabled_str")
    private String specialEffectsEnabledStr;
    /**
     * The body text sits two levels down, in TextFragments.getFragments. getTextFragments returns
     * null when the key is absent, so chained calls need a null check at each step.
     */
    @SerializedName("text_fragments")
    private TextFragments textFragments;
    @SerializedName("viewer_marked_not_interested")
    private boolean viewerMarkedNotInterested;
    @SerializedName("will_add_author_to_mentioned_users")
    private boolean willAddAuthorToMentionedUsers;

    public Object getCustomFeedPreviewInfo() {
        return this.customFeedPreviewInfo;
    }

    public int getDirectReplyCount() {
        return this.directReplyCount;
    }

    public FediverseInfo getFediverseInfo() {
        return this.fediverseInfo;
    }

    public String getHeaderFollowVariant() {
        return this.headerFollowVariant;
    }

    public Object getHushInfo() {
        return this.hushInfo;
    }

    public Object getLinkPreviewAttachment() {
        return this.linkPreviewAttachment;
    }

    public int getMentionCount() {
        return this.mentionCount;
    }

    public String getPostPreviewCaption() {
        return this.postPreviewCaption;
    }

    public PrivateReplyPartner getPrivateReplyPartner() {
        return this.privateReplyPartner;
    }

    public int getQuoteCount() {
        return this.quoteCount;
    }

    public String getReplyControl() {
        return this.replyControl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show through in this
     * object.
     */
    public List<Object> getReplyFacepileUsers() {
        return this.replyFacepileUsers;
    }

    public int getReplyLevel() {
        return this.replyLevel;
    }

    public Object getReplyToAuthor() {
        return this.replyToAuthor;
    }

    public int getRepostCount() {
        return this.repostCount;
    }

    public int getReshareCount() {
        return this.reshareCount;
    }

    public Object getRootPostAuthor() {
        return this.rootPostAuthor;
    }

    public Object getSearchTrendInfoFromLinkPreview() {
        return this.searchTrendInfoFromLinkPreview;
    }

    public int getSelfThreadCount() {
        return this.selfThreadCount;
    }

    public ShareInfo getShareInfo() {
        return this.shareInfo;
    }

    public String getSpecialEffectsEnabledStr() {
        return this.specialEffectsEnabledStr;
    }

    public TextFragments getTextFragments() {
        return this.textFragments;
    }

    public boolean isCanPrivateReply() {
        return this.canPrivateReply;
    }

    public boolean isCanReply() {
        return this.canReply;
    }

    public boolean isIsFirstPost() {
        return this.isFirstPost;
    }

    public boolean isIsLikedByRootAuthor() {
        return this.isLikedByRootAuthor;
    }

    public boolean isIsMarkup() {
        return this.isMarkup;
    }

    public boolean isIsParentEdited() {
        return this.isParentEdited;
    }

    public boolean isIsPostUnavailable() {
        return this.isPostUnavailable;
    }

    public boolean isIsReply() {
        return this.isReply;
    }

    public boolean isIsShareUfiHighlightEnabled() {
        return this.isShareUfiHighlightEnabled;
    }

    public boolean isMoveOverflowToPermalinkHeader() {
        return this.moveOverflowToPermalinkHeader;
    }

    public boolean isShouldPrefetchPermalink() {
        return this.shouldPrefetchPermalink;
    }

    public boolean isShowHeaderFollow() {
        return this.showHeaderFollow;
    }

    public boolean isViewerMarkedNotInterested() {
        return this.viewerMarkedNotInterested;
    }

    public boolean isWillAddAuthorToMentionedUsers() {
        return this.willAddAuthorToMentionedUsers;
    }
}
