/*
 * Holds one story reel as Gson reads it from JSON: Gson fills the private fields directly, each
 * bound to its snake_case key by @SerializedName, so renaming a Java field is harmless but editing
 * an annotation string changes which key fills it. A key missing from the JSON leaves the Java
 * default: null for objects, strings and lists, false for booleans, 0 for numbers. ReelsMediaItem
 * inherits every field and accessor, and the class has no logic beyond plain getters and setters.
 */
package uet.video.downloader.videodownloader.threads.model.story.detail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * User and ItemsItem have no import, so they resolve to classes in this story.detail package,
 * which means user is not media.User. Every field can be replaced through a setter, and no setter
 * checks its argument.
 */
public class Reel {
    /**
     * The Object fields keep whatever shape their key held. Callers must test the type before
     * casting.
     */
    @SerializedName(value = "ad_expiry_timestamp_in_millis")
    private Object adExpiryTimestampInMillis;
    @SerializedName(value = "app_sticker_info")
    private Object appStickerInfo;
    /**
     * A missing key reads as false here and in the other booleans, so false cannot tell a refusal
     * apart from a key that was never sent.
     */
    @SerializedName(value = "can_gif_quick_reply")
    private boolean canGifQuickReply;
    @SerializedName(value = "can_react_with_avatar")
    private boolean canReactWithAvatar;
    @SerializedName(value = "can_reply")
    private boolean canReply;
    @SerializedName(value = "can_reshare")
    private boolean canReshare;
    /**
     * Null when the key is absent, which differs from an empty list; callers that iterate must
     * check for null first.
     */
    @SerializedName(value = "disabled_reply_types")
    private List<String> disabledReplyTypes;
    /**
     * expiringAt is a long, but latestReelMedia and seen are ints and hold at most 2147483647.
     */
    @SerializedName(value = "expiring_at")
    private long expiringAt;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "is_archived")
    private boolean isArchived;
    @SerializedName(value = "is_cacheable")
    private boolean isCacheable;
    @SerializedName(value = "is_cta_sticker_available")
    private Object isCtaStickerAvailable;
    @SerializedName(value = "is_nux")
    private boolean isNux;
    /**
     * items, mediaIds and mediaCount are set independently. Nothing keeps mediaCount equal to
     * either list's size, so iterate the list rather than trusting the count.
     */
    @SerializedName(value = "items")
    private List<ItemsItem> items;
    /**
     * Gson reads this key as an int, so a JSON value above 2147483647 fails the whole parse
     * instead of being cut down.
     */
    @SerializedName(value = "latest_reel_media")
    private int latestReelMedia;
    @SerializedName(value = "media_count")
    private int mediaCount;
    @SerializedName(value = "media_ids")
    private List<String> mediaIds;
    @SerializedName(value = "pool_refresh_ttl_in_sec")
    private Object poolRefreshTtlInSec;
    /**
     * Reads 0 when absent, the same as an explicit zero.
     */
    @SerializedName(value = "prefetch_count")
    private int prefetchCount;
    /**
     * Null when absent, so compare a constant against it rather than calling equals on it.
     */
    @SerializedName(value = "reel_type")
    private String reelType;
    @SerializedName(value = "seen")
    private int seen;
    @SerializedName(value = "should_treat_link_sticker_as_cta")
    private Object shouldTreatLinkStickerAsCta;
    /**
     * Only the key carries the trailing double underscore; the field name does not.
     */
    @SerializedName(value = "strong_id__")
    private String strongId;
    /**
     * Null when the key is absent, so check it before reading any user field.
     */
    @SerializedName(value = "user")
    private User user;

    /**
     * With an Object target, Gson hands a JSON number back as a Double, so 5000 arrives as 5000.0
     * and a cast to Long or Integer throws ClassCastException.
     */
    public Object getAdExpiryTimestampInMillis() {
        return this.adExpiryTimestampInMillis;
    }

    public Object getAppStickerInfo() {
        return this.appStickerInfo;
    }

    public List<String> getDisabledReplyTypes() {
        return this.disabledReplyTypes;
    }

    /**
     * Returns 0 when the key was absent, so 0 means no value rather than a real time.
     */
    public long getExpiringAt() {
        return this.expiringAt;
    }

    public String getId() {
        return this.id;
    }

    public Object getIsCtaStickerAvailable() {
        return this.isCtaStickerAvailable;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public List<ItemsItem> getItems() {
        return this.items;
    }

    public int getLatestReelMedia() {
        return this.latestReelMedia;
    }

    public int getMediaCount() {
        return this.mediaCount;
    }

    /**
     * Returns the stored list itself, or null when the key was absent, just as getItems does.
     */
    public List<String> getMediaIds() {
        return this.mediaIds;
    }

    public Object getPoolRefreshTtlInSec() {
        return this.poolRefreshTtlInSec;
    }

    public int getPrefetchCount() {
        return this.prefetchCount;
    }

    public String getReelType() {
        return this.reelType;
    }

    public int getSeen() {
        return this.seen;
    }

    public Object getShouldTreatLinkStickerAsCta() {
        return this.shouldTreatLinkStickerAsCta;
    }

    public String getStrongId() {
        return this.strongId;
    }

    /**
     * The getter does no lookup; it returns whatever Gson or setUser last stored, null included.
     */
    public User getUser() {
        return this.user;
    }

    public boolean isCanGifQuickReply() {
        return this.canGifQuickReply;
    }

    public boolean isCanReactWithAvatar() {
        return this.canReactWithAvatar;
    }

    public boolean isCanReply() {
        return this.canReply;
    }

    public boolean isCanReshare() {
        return this.canReshare;
    }

    /**
     * The doubled prefix comes from adding the boolean getter's "is" to a field already named
     * isArchived; isIsCacheable and isIsNux follow the same pattern.
     */
    public boolean isIsArchived() {
        return this.isArchived;
    }

    public boolean isIsCacheable() {
        return this.isCacheable;
    }

    public boolean isIsNux() {
        return this.isNux;
    }

    /**
     * Takes any Object, so a value set here need not have a type Gson would produce, and callers
     * that test types must allow for that.
     */
    public void setAdExpiryTimestampInMillis(Object adExpiryTimestampInMillis) {
        this.adExpiryTimestampInMillis = adExpiryTimestampInMillis;
    }

    public void setAppStickerInfo(Object appStickerInfo) {
        this.appStickerInfo = appStickerInfo;
    }

    public void setCanGifQuickReply(boolean canGifQuickReply) {
        this.canGifQuickReply = canGifQuickReply;
    }

    public void setCanReactWithAvatar(boolean canReactWithAvatar) {
        this.canReactWithAvatar = canReactWithAvatar;
    }

    public void setCanReply(boolean canReply) {
        this.canReply = canReply;
    }

    public void setCanReshare(boolean canReshare) {
        this.canReshare = canReshare;
    }

    public void setDisabledReplyTypes(List<String> disabledReplyTypes) {
        this.disabledReplyTypes = disabledReplyTypes;
    }

    public void setExpiringAt(long expiringAt) {
        this.expiringAt = expiringAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsArchived(boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setIsCacheable(boolean isCacheable) {
        this.isCacheable = isCacheable;
    }

    public void setIsCtaStickerAvailable(Object isCtaStickerAvailable) {
        this.isCtaStickerAvailable = isCtaStickerAvailable;
    }

    public void setIsNux(boolean isNux) {
        this.isNux = isNux;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show through getItems.
     */
    public void setItems(List<ItemsItem> items) {
        this.items = items;
    }

    public void setLatestReelMedia(int latestReelMedia) {
        this.latestReelMedia = latestReelMedia;
    }

    /**
     * Changing the count leaves items and mediaIds as they are.
     */
    public void setMediaCount(int mediaCount) {
        this.mediaCount = mediaCount;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show through getMediaIds.
     */
    public void setMediaIds(List<String> mediaIds) {
        this.mediaIds = mediaIds;
    }

    public void setPoolRefreshTtlInSec(Object poolRefreshTtlInSec) {
        this.poolRefreshTtlInSec = poolRefreshTtlInSec;
    }

    public void setPrefetchCount(int prefetchCount) {
        this.prefetchCount = prefetchCount;
    }

    public void setReelType(String reelType) {
        this.reelType = reelType;
    }

    public void setSeen(int seen) {
        this.seen = seen;
    }

    public void setShouldTreatLinkStickerAsCta(Object shouldTreatLinkStickerAsCta) {
        this.shouldTreatLinkStickerAsCta = shouldTreatLinkStickerAsCta;
    }

    public void setStrongId(String strongId) {
        this.strongId = strongId;
    }

    /**
     * Passing null is accepted, and getUser then returns null.
     */
    public void setUser(User user) {
        this.user = user;
    }
}
