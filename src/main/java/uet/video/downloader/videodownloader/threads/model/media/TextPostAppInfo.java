package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import unnamed.op4;

/**
 * Counts here are ints that read 0 when unset, so 0 cannot tell an absent count from a real zero.
 * Booleans likewise read false.
 */
public class TextPostAppInfo {
    @op4("can_private_reply")
    private boolean canPrivateReply;
    @op4("can_reply")
    private boolean canReply;
    /**
     * This field and the other Object-typed fields (hush_info, link_preview_attachment,
     * reply_to_author, root_post_author, search_trend_info_from_link_preview) have no declared
     * shape, so type-check them before casting.
     */
    @op4("custom_feed_preview_info")
    private Object customFeedPreviewInfo;
    @op4("direct_reply_count")
    private int directReplyCount;
    @op4("fediverse_info")
    private FediverseInfo fediverseInfo;
    @op4("header_follow_variant")
    private String headerFollowVariant;
    @op4("hush_info")
    private Object hushInfo;
    @op4("is_first_post")
    private boolean isFirstPost;
    @op4("is_liked_by_root_author")
    private boolean isLikedByRootAuthor;
    @op4("is_markup")
    private boolean isMarkup;
    @op4("is_parent_edited")
    private boolean isParentEdited;
    @op4("is_post_unavailable")
    private boolean isPostUnavailable;
    @op4("is_reply")
    private boolean isReply;
    @op4("is_share_ufi_highlight_enabled")
    private boolean isShareUfiHighlightEnabled;
    @op4("link_preview_attachment")
    private Object linkPreviewAttachment;
    @op4("mention_count")
    private int mentionCount;
    @op4("move_overflow_to_permalink_header")
    private boolean moveOverflowToPermalinkHeader;
    @op4("post_preview_caption")
    private String postPreviewCaption;
    /**
     * This is null when unset, so read the partner's fields only after a null check.
     */
    @op4("private_reply_partner")
    private PrivateReplyPartner privateReplyPartner;
    @op4("quote_count")
    private int quoteCount;
    /**
     * This is a String, so reply-control values are compared as text. It is null when unset.
     */
    @op4("reply_control")
    private String replyControl;
    /**
     * The element type is Object, and the list itself may be null, which differs from an empty
     * list.
     */
    @op4("reply_facepile_users")
    private List<Object> replyFacepileUsers;
    /**
     * reply_level is kept as given, with no range check here. 0 is also the unset value.
     */
    @op4("reply_level")
    private int replyLevel;
    @op4("reply_to_author")
    private Object replyToAuthor;
    @op4("repost_count")
    private int repostCount;
    @op4("reshare_count")
    private int reshareCount;
    @op4("root_post_author")
    private Object rootPostAuthor;
    @op4("search_trend_info_from_link_preview")
    private Object searchTrendInfoFromLinkPreview;
    @op4("self_thread_count")
    private int selfThreadCount;
    /**
     * Its ShareInfo can hold a QuotedAttachmentPost that carries another TextPostAppInfo, so this
     * nesting can recur. Code that descends must stop at null.
     */
    @op4("share_info")
    private ShareInfo shareInfo;
    @op4("should_prefetch_permalink")
    private boolean shouldPrefetchPermalink;
    @op4("show_header_follow")
    private boolean showHeaderFollow;
    /**
     * This is a String, not a boolean, so callers compare text. It is null when unset.
     */
    @op4("special_effects_enabled_str")
    private String specialEffectsEnabledStr;
    @op4("text_fragments")
    private TextFragments textFragments;
    @op4("viewer_marked_not_interested")
    private boolean viewerMarkedNotInterested;
    @op4("will_add_author_to_mentioned_users")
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
