/*
 * Receives one media entry from a JSON payload through Gson, which matches each @SerializedName
 * key to a field by reflection, so no constructor or setters are needed to fill it. Nested objects
 * such as the user, owner, caption, image versions, video versions and carousel entries become
 * their own model types. Keys typed Object or List<Object> keep Gson's generic maps, lists,
 * strings, numbers and booleans. Getters hand back the stored references unchanged, and
 * setCarouselMedia is the only way to replace a value after parsing; keys missing from the JSON
 * leave references null and primitives at false or zero.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{

	/**
	 * Typed Object, so no shape is enforced; under Gson's defaults a JSON object arrives as a map,
	 * an array as a list, a number as a Double and null as null, and the same holds for every
	 * Object field below.
	 */
	@SerializedName("boost_unavailable_identifier")
	private Object boostUnavailableIdentifier;

	@SerializedName("boost_unavailable_reason")
	private Object boostUnavailableReason;

	@SerializedName("boost_unavailable_reason_v2")
	private Object boostUnavailableReasonV2;

	/**
	 * Like every boolean here, this stays false when the key is absent or JSON null, so false
	 * cannot tell an explicit false from a value that was never sent.
	 */
	@SerializedName("can_reply")
	private boolean canReply;

	/**
	 * Gson reads int fields strictly: a JSON number with a fraction or outside the int range makes
	 * the whole parse fail instead of being rounded or clamped.
	 */
	@SerializedName("fb_aggregated_like_count")
	private int fbAggregatedLikeCount;

	/**
	 * String fields take a JSON string as is; Gson also reads a JSON number here as its text, and
	 * a missing key leaves null.
	 */
	@SerializedName("mezql_token")
	private String mezqlToken;

	@SerializedName("is_visual_reply_commenter_notice_enabled")
	private boolean isVisualReplyCommenterNoticeEnabled;

	@SerializedName("ig_media_sharing_disabled")
	private boolean igMediaSharingDisabled;

	/**
	 * Parsed into its own model type; null when the key is absent or JSON null, so callers must
	 * check before reading into it.
	 */
	@SerializedName("comment_inform_treatment")
	private CommentInformTreatment commentInformTreatment;

	@SerializedName("caption_is_edited")
	private boolean captionIsEdited;

	/**
	 * The list is null rather than empty when the key is missing, and each element keeps Gson's
	 * generic form because the element type is Object.
	 */
	@SerializedName("video_sticker_locales")
	private List<Object> videoStickerLocales;

	@SerializedName("enable_media_notes_production")
	private boolean enableMediaNotesProduction;

	@SerializedName("can_see_insights_as_brand")
	private boolean canSeeInsightsAsBrand;

	@SerializedName("can_viewer_save")
	private boolean canViewerSave;

	@SerializedName("organic_tracking_token")
	private String organicTrackingToken;

	@SerializedName("integrity_review_decision")
	private String integrityReviewDecision;

	/**
	 * Another nested model object, filled only when the key is present.
	 */
	@SerializedName("crosspost_metadata")
	private CrosspostMetadata crosspostMetadata;

	@SerializedName("is_tagged_media_shared_to_viewer_profile_grid")
	private boolean isTaggedMediaSharedToViewerProfileGrid;

	@SerializedName("share_count_disabled")
	private boolean shareCountDisabled;

	@SerializedName("has_delayed_metadata")
	private boolean hasDelayedMetadata;

	@SerializedName("music_metadata")
	private Object musicMetadata;

	@SerializedName("is_cutout_sticker_allowed")
	private boolean isCutoutStickerAllowed;

	@SerializedName("has_views_fetching")
	private boolean hasViewsFetching;

	@SerializedName("is_post_live_clips_media")
	private boolean isPostLiveClipsMedia;

	@SerializedName("is_reshare_of_text_post_app_media_in_ig")
	private boolean isReshareOfTextPostAppMediaInIg;

	@SerializedName("can_view_more_preview_comments")
	private boolean canViewMorePreviewComments;

	/**
	 * Same List<Object> handling as the other untyped lists: null if absent, generic elements
	 * otherwise.
	 */
	@SerializedName("facepile_top_likers")
	private List<Object> facepileTopLikers;

	@SerializedName("coauthor_producer_can_see_organic_insights")
	private boolean coauthorProducerCanSeeOrganicInsights;

	@SerializedName("shop_routing_user_id")
	private Object shopRoutingUserId;

	/**
	 * Kept as the raw number sent; nothing in this class limits other lists to this count.
	 */
	@SerializedName("max_num_visible_preview_comments")
	private int maxNumVisiblePreviewComments;

	@SerializedName("clips_tab_pinned_user_ids")
	private List<Object> clipsTabPinnedUserIds;

	/**
	 * Filled with a GenAiDetectionMethod holding a single detection_method string, or null when
	 * the key is missing.
	 */
	@SerializedName("gen_ai_detection_method")
	private GenAiDetectionMethod genAiDetectionMethod;

	/**
	 * The JSON key ends in a double underscore that the field name drops, so the annotation value,
	 * not the field name, must match the payload.
	 */
	@SerializedName("strong_id__")
	private String strongId;

	@SerializedName("inline_composer_display_condition")
	private String inlineComposerDisplayCondition;

	@SerializedName("comment_threading_enabled")
	private boolean commentThreadingEnabled;

	@SerializedName("should_request_ads")
	private boolean shouldRequestAds;

	@SerializedName("like_and_view_counts_disabled")
	private boolean likeAndViewCountsDisabled;

	@SerializedName("is_reuse_allowed")
	private boolean isReuseAllowed;

	@SerializedName("has_high_risk_gen_ai_inform_treatment")
	private boolean hasHighRiskGenAiInformTreatment;

	@SerializedName("top_likers")
	private List<Object> topLikers;

	/**
	 * The only field with a setter, so its content after parsing may differ from what the JSON
	 * held; every other field keeps its parsed value.
	 */
	@SerializedName("carousel_media")
	private List<CarouselMediaItem> carouselMedia;

	@SerializedName("is_unified_video")
	private boolean isUnifiedVideo;

	@SerializedName("should_show_author_pog_for_tagged_media_shared_to_profile_grid")
	private boolean shouldShowAuthorPogForTaggedMediaSharedToProfileGrid;

	@SerializedName("profile_grid_control_enabled")
	private boolean profileGridControlEnabled;

	/**
	 * Nested model object; null when the key is absent.
	 */
	@SerializedName("sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	/**
	 * Kept in the order of the JSON array; no sorting or choosing of a rendition happens in this
	 * class.
	 */
	@SerializedName("video_versions")
	private List<VideoVersionsItem> videoVersions;

	@SerializedName("original_media_has_visual_reply_media")
	private boolean originalMediaHasVisualReplyMedia;

	@SerializedName("can_viewer_reshare")
	private boolean canViewerReshare;

	/**
	 * Stored as the raw int from the JSON; this class attaches no meaning to its values and does
	 * no validation.
	 */
	@SerializedName("media_type")
	private int mediaType;

	@SerializedName("is_organic_product_tagging_eligible")
	private boolean isOrganicProductTaggingEligible;

	@SerializedName("is_quiet_post")
	private boolean isQuietPost;

	/**
	 * Width and height come from separate keys; both are 0 when absent, so a ratio built from
	 * them, for example 1080 / 0, would divide by zero.
	 */
	@SerializedName("original_width")
	private int originalWidth;

	@SerializedName("is_eligible_for_media_note_recs_nux")
	private boolean isEligibleForMediaNoteRecsNux;

	@SerializedName("fbid")
	private String fbid;

	@SerializedName("featured_products")
	private List<Object> featuredProducts;

	@SerializedName("is_eligible_content_for_post_roll_ad")
	private boolean isEligibleContentForPostRollAd;

	/**
	 * A plain int like the counts, defaulting to 0 when the key is missing.
	 */
	@SerializedName("deleted_reason")
	private int deletedReason;

	@SerializedName("like_count")
	private int likeCount;

	/**
	 * Held as long, unlike the int counts, so integer values above 2147483647 still fit; a
	 * fractional value still fails the parse.
	 */
	@SerializedName("device_timestamp")
	private long deviceTimestamp;

	@SerializedName("has_more_comments")
	private boolean hasMoreComments;

	@SerializedName("original_height")
	private int originalHeight;

	/**
	 * Same long handling as the device timestamp: 0 when absent.
	 */
	@SerializedName("taken_at")
	private long takenAt;

	/**
	 * Identifiers here, like id, fbid and code, are strings, so Gson accepts either a JSON string
	 * or a number read as text.
	 */
	@SerializedName("pk")
	private String pk;

	@SerializedName("product_suggestions")
	private List<Object> productSuggestions;

	@SerializedName("comment_count")
	private int commentCount;

	@SerializedName("has_privately_liked")
	private boolean hasPrivatelyLiked;

	@SerializedName("is_eligible_for_meta_ai_share")
	private boolean isEligibleForMetaAiShare;

	/**
	 * The user and owner keys fill two separate objects; this class neither links nor compares
	 * them.
	 */
	@SerializedName("user")
	private User user;

	@SerializedName("invited_coauthor_producers")
	private List<Object> invitedCoauthorProducers;

	@SerializedName("id")
	private String id;

	@SerializedName("filter_type")
	private int filterType;

	@SerializedName("fb_aggregated_comment_count")
	private int fbAggregatedCommentCount;

	/**
	 * Image renditions are one level deeper than the video ones: reach them through
	 * getImageVersions2().getCandidates() and check both steps for null.
	 */
	@SerializedName("image_versions2")
	private ImageVersions2 imageVersions2;

	@SerializedName("fb_user_tags")
	private FbUserTags fbUserTags;

	@SerializedName("has_liked")
	private boolean hasLiked;

	/**
	 * Declared int rather than boolean, so Gson accepts only a JSON integer for this key.
	 */
	@SerializedName("has_shared_to_fb")
	private int hasSharedToFb;

	@SerializedName("commerciality_status")
	private String commercialityStatus;

	@SerializedName("meta_ai_suggested_prompts")
	private List<Object> metaAiSuggestedPrompts;

	@SerializedName("code")
	private String code;

	@SerializedName("coauthor_producers")
	private List<Object> coauthorProducers;

	@SerializedName("is_in_profile_grid")
	private boolean isInProfileGrid;

	/**
	 * Nested caption object; null when the key is absent or JSON null.
	 */
	@SerializedName("caption")
	private Caption caption;

	@SerializedName("igbio_product")
	private Object igbioProduct;

	@SerializedName("client_cache_key")
	private String clientCacheKey;

	@SerializedName("owner")
	private Owner owner;

	@SerializedName("timeline_pinned_user_ids")
	private List<Object> timelinePinnedUserIds;

	@SerializedName("preview_comments")
	private List<Object> previewComments;

	/**
	 * Nested model object read from text_post_app_info; null when absent.
	 */
	@SerializedName("text_post_app_info")
	private TextPostAppInfo textPostAppInfo;

	@SerializedName("hide_view_all_comment_entrypoint")
	private boolean hideViewAllCommentEntrypoint;

	@SerializedName("is_open_to_public_submission")
	private boolean isOpenToPublicSubmission;

	/**
	 * Free-form string kept exactly as sent; nothing here compares it to fixed values.
	 */
	@SerializedName("product_type")
	private String productType;

	@SerializedName("explore_hide_comments")
	private boolean exploreHideComments;

	@SerializedName("is_social_ufi_disabled")
	private boolean isSocialUfiDisabled;

	@SerializedName("is_comments_gif_composer_enabled")
	private boolean isCommentsGifComposerEnabled;

	@SerializedName("subscribe_cta_visible")
	private boolean subscribeCtaVisible;

	@SerializedName("open_carousel_show_follow_button")
	private boolean openCarouselShowFollowButton;

	/**
	 * Returns the raw generic value or null; callers must check the runtime type before casting,
	 * as it may be a map, list, string, Double or Boolean.
	 */
	public Object getBoostUnavailableIdentifier(){
		return boostUnavailableIdentifier;
	}

	public Object getBoostUnavailableReason(){
		return boostUnavailableReason;
	}

	public Object getBoostUnavailableReasonV2(){
		return boostUnavailableReasonV2;
	}

	public boolean isCanReply(){
		return canReply;
	}

	public int getFbAggregatedLikeCount(){
		return fbAggregatedLikeCount;
	}

	public String getMezqlToken(){
		return mezqlToken;
	}

	public boolean isIsVisualReplyCommenterNoticeEnabled(){
		return isVisualReplyCommenterNoticeEnabled;
	}

	public boolean isIgMediaSharingDisabled(){
		return igMediaSharingDisabled;
	}

	public CommentInformTreatment getCommentInformTreatment(){
		return commentInformTreatment;
	}

	public boolean isCaptionIsEdited(){
		return captionIsEdited;
	}

	/**
	 * Returns the live list, not a copy, so changes made through it alter this item's state.
	 */
	public List<Object> getVideoStickerLocales(){
		return videoStickerLocales;
	}

	public boolean isEnableMediaNotesProduction(){
		return enableMediaNotesProduction;
	}

	public boolean isCanSeeInsightsAsBrand(){
		return canSeeInsightsAsBrand;
	}

	public boolean isCanViewerSave(){
		return canViewerSave;
	}

	public String getOrganicTrackingToken(){
		return organicTrackingToken;
	}

	public String getIntegrityReviewDecision(){
		return integrityReviewDecision;
	}

	public CrosspostMetadata getCrosspostMetadata(){
		return crosspostMetadata;
	}

	public boolean isIsTaggedMediaSharedToViewerProfileGrid(){
		return isTaggedMediaSharedToViewerProfileGrid;
	}

	public boolean isShareCountDisabled(){
		return shareCountDisabled;
	}

	public boolean isHasDelayedMetadata(){
		return hasDelayedMetadata;
	}

	public Object getMusicMetadata(){
		return musicMetadata;
	}

	public boolean isIsCutoutStickerAllowed(){
		return isCutoutStickerAllowed;
	}

	public boolean isHasViewsFetching(){
		return hasViewsFetching;
	}

	public boolean isIsPostLiveClipsMedia(){
		return isPostLiveClipsMedia;
	}

	public boolean isIsReshareOfTextPostAppMediaInIg(){
		return isReshareOfTextPostAppMediaInIg;
	}

	public boolean isCanViewMorePreviewComments(){
		return canViewMorePreviewComments;
	}

	public List<Object> getFacepileTopLikers(){
		return facepileTopLikers;
	}

	public boolean isCoauthorProducerCanSeeOrganicInsights(){
		return coauthorProducerCanSeeOrganicInsights;
	}

	public Object getShopRoutingUserId(){
		return shopRoutingUserId;
	}

	public int getMaxNumVisiblePreviewComments(){
		return maxNumVisiblePreviewComments;
	}

	public List<Object> getClipsTabPinnedUserIds(){
		return clipsTabPinnedUserIds;
	}

	/**
	 * May be null when the payload has no gen_ai_detection_method object.
	 */
	public GenAiDetectionMethod getGenAiDetectionMethod(){
		return genAiDetectionMethod;
	}

	public String getStrongId(){
		return strongId;
	}

	public String getInlineComposerDisplayCondition(){
		return inlineComposerDisplayCondition;
	}

	public boolean isCommentThreadingEnabled(){
		return commentThreadingEnabled;
	}

	public boolean isShouldRequestAds(){
		return shouldRequestAds;
	}

	public boolean isLikeAndViewCountsDisabled(){
		return likeAndViewCountsDisabled;
	}

	public boolean isIsReuseAllowed(){
		return isReuseAllowed;
	}

	public boolean isHasHighRiskGenAiInformTreatment(){
		return hasHighRiskGenAiInformTreatment;
	}

	public List<Object> getTopLikers(){
		return topLikers;
	}

	/**
	 * Returns whatever setCarouselMedia last stored, or the parsed list if it was never called;
	 * may be null.
	 */
	public List<CarouselMediaItem> getCarouselMedia(){
		return carouselMedia;
	}

	/**
	 * Stores the reference without copying, so later edits to the caller's list show through
	 * getCarouselMedia; passing null clears the field.
	 */
	public void setCarouselMedia(List<CarouselMediaItem> carouselMedia) {
		this.carouselMedia = carouselMedia;
	}

	public boolean isIsUnifiedVideo(){
		return isUnifiedVideo;
	}

	public boolean isShouldShowAuthorPogForTaggedMediaSharedToProfileGrid(){
		return shouldShowAuthorPogForTaggedMediaSharedToProfileGrid;
	}

	public boolean isProfileGridControlEnabled(){
		return profileGridControlEnabled;
	}

	public SharingFrictionInfo getSharingFrictionInfo(){
		return sharingFrictionInfo;
	}

	/**
	 * Null when the key is missing rather than an empty list, so iterating it needs a null check
	 * first.
	 */
	public List<VideoVersionsItem> getVideoVersions(){
		return videoVersions;
	}

	public boolean isOriginalMediaHasVisualReplyMedia(){
		return originalMediaHasVisualReplyMedia;
	}

	public boolean isCanViewerReshare(){
		return canViewerReshare;
	}

	public int getMediaType(){
		return mediaType;
	}

	public boolean isIsOrganicProductTaggingEligible(){
		return isOrganicProductTaggingEligible;
	}

	public boolean isIsQuietPost(){
		return isQuietPost;
	}

	/**
	 * Returns 0 when the key was absent, which callers should handle before scaling or dividing.
	 */
	public int getOriginalWidth(){
		return originalWidth;
	}

	public boolean isIsEligibleForMediaNoteRecsNux(){
		return isEligibleForMediaNoteRecsNux;
	}

	public String getFbid(){
		return fbid;
	}

	public List<Object> getFeaturedProducts(){
		return featuredProducts;
	}

	public boolean isIsEligibleContentForPostRollAd(){
		return isEligibleContentForPostRollAd;
	}

	public int getDeletedReason(){
		return deletedReason;
	}

	public int getLikeCount(){
		return likeCount;
	}

	public long getDeviceTimestamp(){
		return deviceTimestamp;
	}

	public boolean isHasMoreComments(){
		return hasMoreComments;
	}

	public int getOriginalHeight(){
		return originalHeight;
	}

	/**
	 * Returns the parsed long, 0 when absent.
	 */
	public long getTakenAt(){
		return takenAt;
	}

	public String getPk(){
		return pk;
	}

	public List<Object> getProductSuggestions(){
		return productSuggestions;
	}

	public int getCommentCount(){
		return commentCount;
	}

	public boolean isHasPrivatelyLiked(){
		return hasPrivatelyLiked;
	}

	public boolean isIsEligibleForMetaAiShare(){
		return isEligibleForMetaAiShare;
	}

	/**
	 * Returns the nested User object or null; it is not derived from the owner field.
	 */
	public User getUser(){
		return user;
	}

	public List<Object> getInvitedCoauthorProducers(){
		return invitedCoauthorProducers;
	}

	public String getId(){
		return id;
	}

	public int getFilterType(){
		return filterType;
	}

	public int getFbAggregatedCommentCount(){
		return fbAggregatedCommentCount;
	}

	/**
	 * May be null, and its candidates list may be null too.
	 */
	public ImageVersions2 getImageVersions2(){
		return imageVersions2;
	}

	public FbUserTags getFbUserTags(){
		return fbUserTags;
	}

	public boolean isHasLiked(){
		return hasLiked;
	}

	public int getHasSharedToFb(){
		return hasSharedToFb;
	}

	public String getCommercialityStatus(){
		return commercialityStatus;
	}

	public List<Object> getMetaAiSuggestedPrompts(){
		return metaAiSuggestedPrompts;
	}

	public String getCode(){
		return code;
	}

	public List<Object> getCoauthorProducers(){
		return coauthorProducers;
	}

	public boolean isIsInProfileGrid(){
		return isInProfileGrid;
	}

	public Caption getCaption(){
		return caption;
	}

	public Object getIgbioProduct(){
		return igbioProduct;
	}

	public String getClientCacheKey(){
		return clientCacheKey;
	}

	/**
	 * Returns the nested Owner object or null; independent of getUser.
	 */
	public Owner getOwner(){
		return owner;
	}

	public List<Object> getTimelinePinnedUserIds(){
		return timelinePinnedUserIds;
	}

	public List<Object> getPreviewComments(){
		return previewComments;
	}

	public TextPostAppInfo getTextPostAppInfo(){
		return textPostAppInfo;
	}

	public boolean isHideViewAllCommentEntrypoint(){
		return hideViewAllCommentEntrypoint;
	}

	public boolean isIsOpenToPublicSubmission(){
		return isOpenToPublicSubmission;
	}

	public String getProductType(){
		return productType;
	}

	public boolean isExploreHideComments(){
		return exploreHideComments;
	}

	public boolean isIsSocialUfiDisabled(){
		return isSocialUfiDisabled;
	}

	public boolean isIsCommentsGifComposerEnabled(){
		return isCommentsGifComposerEnabled;
	}

	public boolean isSubscribeCtaVisible(){
		return subscribeCtaVisible;
	}

	/**
	 * Like the other boolean getters, false here can mean the key was absent.
	 */
	public boolean isOpenCarouselShowFollowButton(){
		return openCarouselShowFollowButton;
	}

}
