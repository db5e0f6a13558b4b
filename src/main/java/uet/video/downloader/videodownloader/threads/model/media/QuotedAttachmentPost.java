/*
 * Models a quoted attachment post that Gson decodes from JSON, carrying caption, media and author
 * data and exposing each field through a getter with no other logic. It nests other model types:
 * Caption, ImageVersions2, a list of VideoVersionsItem, User, and a TextPostAppInfo whose
 * ShareInfo can itself hold another QuotedAttachmentPost. The object graph is therefore as deep as
 * the JSON nesting. Absent or null keys leave object fields null and primitive fields at false or
 * 0, so callers must check getVideoVersions and getImageVersions2 for null before reading media.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QuotedAttachmentPost {
    @SerializedName("can_viewer_reshare")
    private boolean canViewerReshare;
    @SerializedName("caption")
    private Caption caption;
    @SerializedName("caption_is_edited")
    private boolean captionIsEdited;
    @SerializedName("client_cache_key")
    private String clientCacheKey;
    @SerializedName("code")
    private String code;
    @SerializedName("crosspost_metadata")
    private CrosspostMetadata crosspostMetadata;
    /**
     * This is a long because the value can exceed the int range; an int field would make Gson
     * throw on such a number.
     */
    @SerializedName("device_timestamp")
    private long deviceTimestamp;
    @SerializedName("fbid")
    private String fbid;
    @SerializedName("filter_type")
    private int filterType;
    @SerializedName("gen_ai_detection_method")
    private GenAiDetectionMethod genAiDetectionMethod;
    @SerializedName("has_audio")
    private boolean hasAudio;
    @SerializedName("has_high_risk_gen_ai_inform_treatment")
    private boolean hasHighRiskGenAiInformTreatment;
    @SerializedName("has_liked")
    private boolean hasLiked;
    /**
     * The id and pk values may arrive as JSON strings or numbers and are kept as text, so large
     * values are not rounded the way a double would round them.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("image_versions2")
    private ImageVersions2 imageVersions2;
    @SerializedName("integrity_review_decision")
    private String integrityReviewDecision;
    /**
     * Despite the is prefix this is an int, so the JSON must give a number. Its getter is
     * getIsDashEligible, not an is-style boolean accessor.
     */
    @SerializedName("is_dash_eligible")
    private int isDashEligible;
    @SerializedName("like_and_view_counts_disabled")
    private boolean likeAndViewCountsDisabled;
    @SerializedName("like_count")
    private int likeCount;
    /**
     * This is the raw int code straight from the JSON. The class does not map it to names, so
     * callers compare it against numbers themselves.
     */
    @SerializedName("media_type")
    private int mediaType;
    /**
     * The field is declared Object, so Gson fills it by JSON shape: null stays null, and a JSON
     * object becomes a map.
     */
    @SerializedName("music_metadata")
    private Object musicMetadata;
    @SerializedName("organic_tracking_token")
    private String organicTrackingToken;
    /**
     * Both original dimensions read 0 when their keys are absent, so a caller that divides one by
     * the other must check for 0 first.
     */
    @SerializedName("original_height")
    private int originalHeight;
    @SerializedName("original_width")
    private int originalWidth;
    @SerializedName("permalink")
    private String permalink;
    @SerializedName("pk")
    private String pk;
    @SerializedName("product_type")
    private String productType;
    @SerializedName("sharing_friction_info")
    private SharingFrictionInfo sharingFrictionInfo;
    @SerializedName("strong_id__")
    private String strongId;
    /**
     * This is also a long, for the same range reason as deviceTimestamp.
     */
    @SerializedName("taken_at")
    private long takenAt;
    @SerializedName("text_post_app_info")
    private TextPostAppInfo textPostAppInfo;
    @SerializedName("user")
    private User user;
    /**
     * Holds the raw string from the JSON; this class does not parse it.
     */
    @SerializedName("video_dash_manifest")
    private String videoDashManifest;
    /**
     * This is an Object rather than a number type, so a JSON number arrives as a Double. Callers
     * must check the type or cast before doing arithmetic with it.
     */
    @SerializedName("video_duration")
    private Object videoDuration;
    /**
     * Each element is decoded into a VideoVersionsItem. The getter hands back this same list,
     * which is null when the key was missing and empty when the JSON array was empty.
     */
    @SerializedName("video_versions")
    private List<VideoVersionsItem> videoVersions;
    @SerializedName("view_state_item_type")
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

    /**
     * Returns false also when the has_audio key is absent.
     */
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
