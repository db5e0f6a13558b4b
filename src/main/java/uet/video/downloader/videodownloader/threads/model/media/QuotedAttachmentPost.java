package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import unnamed.op4;

/**
 * This holds its own TextPostAppInfo, whose ShareInfo can hold another QuotedAttachmentPost, so
 * the nesting can repeat. Code walking it must stop at a null link.
 */
public class QuotedAttachmentPost {
    @op4("can_viewer_reshare")
    private boolean canViewerReshare;
    @op4("caption")
    private Caption caption;
    @op4("caption_is_edited")
    private boolean captionIsEdited;
    @op4("client_cache_key")
    private String clientCacheKey;
    @op4("code")
    private String code;
    @op4("crosspost_metadata")
    private CrosspostMetadata crosspostMetadata;
    /**
     * Timestamps are long and must not be narrowed to int when passed on.
     */
    @op4("device_timestamp")
    private long deviceTimestamp;
    @op4("fbid")
    private String fbid;
    @op4("filter_type")
    private int filterType;
    @op4("gen_ai_detection_method")
    private GenAiDetectionMethod genAiDetectionMethod;
    @op4("has_audio")
    private boolean hasAudio;
    @op4("has_high_risk_gen_ai_inform_treatment")
    private boolean hasHighRiskGenAiInformTreatment;
    @op4("has_liked")
    private boolean hasLiked;
    @op4("id")
    private String id;
    @op4("image_versions2")
    private ImageVersions2 imageVersions2;
    @op4("integrity_review_decision")
    private String integrityReviewDecision;
    /**
     * This is an int, not a boolean, despite the "is" prefix. 0 is also what an unset value reads
     * as.
     */
    @op4("is_dash_eligible")
    private int isDashEligible;
    @op4("like_and_view_counts_disabled")
    private boolean likeAndViewCountsDisabled;
    @op4("like_count")
    private int likeCount;
    @op4("media_type")
    private int mediaType;
    @op4("music_metadata")
    private Object musicMetadata;
    @op4("organic_tracking_token")
    private String organicTrackingToken;
    /**
     * An unset width or height reads as 0. An aspect ratio such as 1080 / 1350 = 0.8 needs a zero
     * check first, because integer division by 0 throws ArithmeticException.
     */
    @op4("original_height")
    private int originalHeight;
    @op4("original_width")
    private int originalWidth;
    @op4("permalink")
    private String permalink;
    @op4("pk")
    private String pk;
    @op4("product_type")
    private String productType;
    @op4("sharing_friction_info")
    private SharingFrictionInfo sharingFrictionInfo;
    /**
     * The key keeps two trailing underscores that the field name drops.
     */
    @op4("strong_id__")
    private String strongId;
    @op4("taken_at")
    private long takenAt;
    @op4("text_post_app_info")
    private TextPostAppInfo textPostAppInfo;
    @op4("user")
    private User user;
    @op4("video_dash_manifest")
    private String videoDashManifest;
    /**
     * This is typed Object rather than a number, so a caller must check its runtime type before
     * reading a duration.
     */
    @op4("video_duration")
    private Object videoDuration;
    /**
     * This is null when unset, which differs from an empty list of versions.
     */
    @op4("video_versions")
    private List<VideoVersionsItem> videoVersions;
    @op4("view_state_item_type")
    private int viewStateItemType;

    public Caption getCaption() {
        return this.caption;
    }

    public String getClientCacheKey() {
        return this.clientCacheKey;
    }

    public String getCode() {
        return this.code;
    }

    public CrosspostMetadata getCrosspostMetadata() {
        return this.crosspostMetadata;
    }

    public long getDeviceTimestamp() {
        return this.deviceTimestamp;
    }

    public String getFbid() {
        return this.fbid;
    }

    public int getFilterType() {
        return this.filterType;
    }

    public GenAiDetectionMethod getGenAiDetectionMethod() {
        return this.genAiDetectionMethod;
    }

    public String getId() {
        return this.id;
    }

    public ImageVersions2 getImageVersions2() {
        return this.imageVersions2;
    }

    public String getIntegrityReviewDecision() {
        return this.integrityReviewDecision;
    }

    public int getIsDashEligible() {
        return this.isDashEligible;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public int getMediaType() {
        return this.mediaType;
    }

    public Object getMusicMetadata() {
        return this.musicMetadata;
    }

    public String getOrganicTrackingToken() {
        return this.organicTrackingToken;
    }

    public int getOriginalHeight() {
        return this.originalHeight;
    }

    public int getOriginalWidth() {
        return this.originalWidth;
    }

    public String getPermalink() {
        return this.permalink;
    }

    public String getPk() {
        return this.pk;
    }

    public String getProductType() {
        return this.productType;
    }

    public SharingFrictionInfo getSharingFrictionInfo() {
        return this.sharingFrictionInfo;
    }

    public String getStrongId() {
        return this.strongId;
    }

    public long getTakenAt() {
        return this.takenAt;
    }

    public TextPostAppInfo getTextPostAppInfo() {
        return this.textPostAppInfo;
    }

    public User getUser() {
        return this.user;
    }

    public String getVideoDashManifest() {
        return this.videoDashManifest;
    }

    public Object getVideoDuration() {
        return this.videoDuration;
    }

    public List<VideoVersionsItem> getVideoVersions() {
        return this.videoVersions;
    }

    public int getViewStateItemType() {
        return this.viewStateItemType;
    }

    public boolean isCanViewerReshare() {
        return this.canViewerReshare;
    }

    public boolean isCaptionIsEdited() {
        return this.captionIsEdited;
    }

    public boolean isHasAudio() {
        return this.hasAudio;
    }

    public boolean isHasHighRiskGenAiInformTreatment() {
        return this.hasHighRiskGenAiInformTreatment;
    }

    public boolean isHasLiked() {
        return this.hasLiked;
    }

    public boolean isLikeAndViewCountsDisabled() {
        return this.likeAndViewCountsDisabled;
    }
}
