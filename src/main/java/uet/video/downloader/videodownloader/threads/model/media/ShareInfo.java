/*
 * Holds the sharing and quoting state of a post as decoded by Gson: permission flags, whether the
 * viewer has reposted, and the quoted content itself. Quoted content comes in two forms, a
 * QuotedAttachmentPost and an ItemsItem for quoted_post. Either can be null when its key is absent
 * or null in the JSON. Getters return the stored values as they are.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import com.google.gson.annotations.SerializedName;

public class ShareInfo {
    @SerializedName("can_markup_post")
    private boolean canMarkupPost;
    /**
     * This is a String, unlike the boolean can_* flags around it. Gson turns a JSON true or false
     * into the text "true" or "false" here, so callers compare strings rather than test a boolean.
     */
    @SerializedName("can_quote_attachment")
    private String canQuoteAttachment;
    @SerializedName("can_quote_post")
    private boolean canQuotePost;
    @SerializedName("can_remove_mention")
    private boolean canRemoveMention;
    @SerializedName("can_repost")
    private boolean canRepost;
    @SerializedName("can_unlink_quote")
    private boolean canUnlinkQuote;
    @SerializedName("can_unlink_quoted_attachment")
    private boolean canUnlinkQuotedAttachment;
    @SerializedName("is_reposted_by_viewer")
    private boolean isRepostedByViewer;
    @SerializedName("is_reshared_to_ig_by_viewer")
    private boolean isResharedToIgByViewer;
    /**
     * The Object-typed fields in this class keep whatever shape the JSON gives: null, a map for an
     * object, a Double for a number or a String. Callers must check the type before casting.
     */
    @SerializedName("markup_post_unavailable")
    private Object markupPostUnavailable;
    @SerializedName("quoted_attachment_author_attribution_allowed")
    private boolean quotedAttachmentAuthorAttributionAllowed;
    @SerializedName("quoted_attachment_post")
    private QuotedAttachmentPost quotedAttachmentPost;
    @SerializedName("quoted_attachment_post_unavailable")
    private boolean quotedAttachmentPostUnavailable;
    /**
     * Because this is typed as ItemsItem, a quoted post is decoded with the same model used for a
     * full item and may nest further posts inside it.
     */
    @SerializedName("quoted_post")
    private ItemsItem quotedPost;
    @SerializedName("quoted_post_caption")
    private Object quotedPostCaption;
    @SerializedName("repost_restricted_reason")
    private Object repostRestrictedReason;
    @SerializedName("reposted_post")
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

    /**
     * Returns null when the JSON had no quoted_post value, so callers check it before reading
     * anything nested.
     */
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
