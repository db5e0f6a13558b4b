package uet.video.downloader.videodownloader.threads.model.media;

import unnamed.op4;

/**
 * Boolean fields read false when unset, so false cannot tell an absent value from an explicit one.
 */
public class ShareInfo {
    @op4("can_markup_post")
    private boolean canMarkupPost;
    /**
     * Despite the "can" prefix this is a String, not a boolean, and its getter returns the string.
     * Do not treat it as a flag.
     */
    @op4("can_quote_attachment")
    private String canQuoteAttachment;
    @op4("can_quote_post")
    private boolean canQuotePost;
    @op4("can_remove_mention")
    private boolean canRemoveMention;
    @op4("can_repost")
    private boolean canRepost;
    @op4("can_unlink_quote")
    private boolean canUnlinkQuote;
    @op4("can_unlink_quoted_attachment")
    private boolean canUnlinkQuotedAttachment;
    @op4("is_reposted_by_viewer")
    private boolean isRepostedByViewer;
    @op4("is_reshared_to_ig_by_viewer")
    private boolean isResharedToIgByViewer;
    @op4("markup_post_unavailable")
    private Object markupPostUnavailable;
    @op4("quoted_attachment_author_attribution_allowed")
    private boolean quotedAttachmentAuthorAttributionAllowed;
    /**
     * Through its TextPostAppInfo this can lead back to another ShareInfo, so walking quotes must
     * end at a null link.
     */
    @op4("quoted_attachment_post")
    private QuotedAttachmentPost quotedAttachmentPost;
    @op4("quoted_attachment_post_unavailable")
    private boolean quotedAttachmentPostUnavailable;
    @op4("quoted_post")
    private ItemsItem quotedPost;
    /**
     * This field and the Object-typed fields below carry no declared shape, so check the runtime
     * type before casting.
     */
    @op4("quoted_post_caption")
    private Object quotedPostCaption;
    @op4("repost_restricted_reason")
    private Object repostRestrictedReason;
    @op4("reposted_post")
    private Object repostedPost;

    public String getCanQuoteAttachment() {
        return this.canQuoteAttachment;
    }

    public Object getMarkupPostUnavailable() {
        return this.markupPostUnavailable;
    }

    public QuotedAttachmentPost getQuotedAttachmentPost() {
        return this.quotedAttachmentPost;
    }

    public ItemsItem getQuotedPost() {
        return this.quotedPost;
    }

    public Object getQuotedPostCaption() {
        return this.quotedPostCaption;
    }

    public Object getRepostRestrictedReason() {
        return this.repostRestrictedReason;
    }

    public Object getRepostedPost() {
        return this.repostedPost;
    }

    public boolean isCanMarkupPost() {
        return this.canMarkupPost;
    }

    public boolean isCanQuotePost() {
        return this.canQuotePost;
    }

    public boolean isCanRemoveMention() {
        return this.canRemoveMention;
    }

    public boolean isCanRepost() {
        return this.canRepost;
    }

    public boolean isCanUnlinkQuote() {
        return this.canUnlinkQuote;
    }

    public boolean isCanUnlinkQuotedAttachment() {
        return this.canUnlinkQuotedAttachment;
    }

    public boolean isIsRepostedByViewer() {
        return this.isRepostedByViewer;
    }

    public boolean isIsResharedToIgByViewer() {
        return this.isResharedToIgByViewer;
    }

    public boolean isQuotedAttachmentAuthorAttributionAllowed() {
        return this.quotedAttachmentAuthorAttributionAllowed;
    }

    public boolean isQuotedAttachmentPostUnavailable() {
        return this.quotedAttachmentPostUnavailable;
    }
}
