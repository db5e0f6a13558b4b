package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import unnamed.op4;

/**
 * One media entry in a response. Boolean and number fields read false or 0 when never filled in,
 * so a real zero count cannot be told apart from a missing one.
 */
public class ItemsItem{

	/**
	 * These fields are typed as Object and so carry no fixed type. Check a value with instanceof
	 * before casting it.
	 */
	@op4("boost_unavailable_identifier")
	private Object boostUnavailableIdentifier;

	@op4("boost_unavailable_reason")
	private Object boostUnavailableReason;

	@op4("boost_unavailable_reason_v2")
	private Object boostUnavailableReasonV2;

	@op4("can_reply")
	private boolean canReply;

	/**
	 * This and likeCount are ints that read 0 when unset, the same as a true zero.
	 */
	@op4("fb_aggregated_like_count")
	private int fbAggregatedLikeCount;

	@op4("mezql_token")
	private String mezqlToken;

	@op4("is_visual_reply_commenter_notice_enabled")
	private boolean isVisualReplyCommenterNoticeEnabled;

	@op4("ig_media_sharing_disabled")
	private boolean igMediaSharingDisabled;

	@op4("comment_inform_treatment")
	private CommentInformTreatment commentInformTreatment;

	@op4("caption_is_edited")
	private boolean captionIsEdited;

	@op4("video_sticker_locales")
	private List<Object> videoStickerLocales;

	@op4("enable_media_notes_production")
	private boolean enableMediaNotesProduction;

	@op4("can_see_insights_as_brand")
	private boolean canSeeInsightsAsBrand;

	@op4("can_viewer_save")
	private boolean canViewerSave;

	@op4("organic_tracking_token")
	private String organicTrackingToken;

	@op4("integrity_review_decision")
	private String integrityReviewDecision;

	@op4("crosspost_metadata")
	private CrosspostMetadata crosspostMetadata;

	@op4("is_tagged_media_shared_to_viewer_profile_grid")
	private boolean isTaggedMediaSharedToViewerProfileGrid;

	@op4("share_count_disabled")
	private boolean shareCountDisabled;

	@op4("has_delayed_metadata")
	private boolean hasDelayedMetadata;

	@op4("music_metadata")
	private Object musicMetadata;

	@op4("is_cutout_sticker_allowed")
	private boolean isCutoutStickerAllowed;

	@op4("has_views_fetching")
	private boolean hasViewsFetching;

	@op4("is_post_live_clips_media")
	private boolean isPostLiveClipsMedia;

	@op4("is_reshare_of_text_post_app_media_in_ig")
	private boolean isReshareOfTextPostAppMediaInIg;

	@op4("can_view_more_preview_comments")
	private boolean canViewMorePreviewComments;

	@op4("facepile_top_likers")
	private List<Object> facepileTopLikers;

	@op4("coauthor_producer_can_see_organic_insights")
	private boolean coauthorProducerCanSeeOrganicInsights;

	@op4("shop_routing_user_id")
	private Object shopRoutingUserId;

	@op4("max_num_visible_preview_comments")
	private int maxNumVisiblePreviewComments;

	@op4("clips_tab_pinned_user_ids")
	private List<Object> clipsTabPinnedUserIds;

	@op4("gen_ai_detection_method")
	private GenAiDetectionMethod genAiDetectionMethod;

	/**
	 * The annotation string keeps the two trailing underscores while the field name drops them.
	 * Match on the annotation string, not the field name.
	 */
	@op4("strong_id__")
	private String strongId;

	@op4("inline_composer_display_condition")
	private String inlineComposerDisplayCondition;

	@op4("comment_threading_enabled")
	private boolean commentThreadingEnabled;

	@op4("should_request_ads")
	private boolean shouldRequestAds;

	@op4("like_and_view_counts_disabled")
	private boolean likeAndViewCountsDisabled;

	@op4("is_reuse_allowed")
	private boolean isReuseAllowed;

	@op4("has_high_risk_gen_ai_inform_treatment")
	private boolean hasHighRiskGenAiInformTreatment;

	@op4("top_likers")
	private List<Object> topLikers;

	/**
	 * This is the only field in the class with a setter, so the list can be replaced after
	 * loading. The getter returns whatever reference was last stored.
	 */
	@op4("carousel_media")
	private List<CarouselMediaItem> carouselMedia;

	@op4("is_unified_video")
	private boolean isUnifiedVideo;

	@op4("should_show_author_pog_for_tagged_media_shared_to_profile_grid")
	private boolean shouldShowAuthorPogForTaggedMediaSharedToProfileGrid;

	@op4("profile_grid_control_enabled")
	private boolean profileGridControlEnabled;

	@op4("sharing_friction_info")
	private SharingFrictionInfo sharingFrictionInfo;

	/**
	 * This is null when never filled in and may also be empty, so callers must check for both
	 * before taking an element.
	 */
	@op4("video_versions")
	private List<VideoVersionsItem> videoVersions;

	@op4("original_media_has_visual_reply_media")
	private boolean originalMediaHasVisualReplyMedia;

	@op4("can_viewer_reshare")
	private boolean canViewerReshare;

	/**
	 * Kept as a raw int, and this class defines no named values for it.
	 */
	@op4("media_type")
	private int mediaType;

	@op4("is_organic_product_tagging_eligible")
	private boolean isOrganicProductTaggingEligible;

	@op4("is_quiet_post")
	private boolean isQuietPost;

	/**
	 * This reads 0 when unset, like originalHeight. Compute aspect ratios in floating point and
	 * guard against zero: 1080 by 1920 gives 0.5625 as a double but 0 with int division.
	 */
	@op4("original_width")
	private int originalWidth;

	@op4("is_eligible_for_media_note_recs_nux")
	private boolean isEligibleForMediaNoteRecsNux;

	@op4("fbid")
	private String fbid;

	@op4("featured_products")
	private List<Object> featuredProducts;

	@op4("is_eligible_content_for_post_roll_ad")
	private boolean isEligibleContentForPostRollAd;

	@op4("deleted_reason")
	private int deletedReason;

	@op4("like_count")
	private int likeCount;

	/**
	 * Held as a long, not an int, so values above 2,147,483,647 fit without overflow.
	 */
	@op4("device_timestamp")
	private long deviceTimestamp;

	@op4("has_more_comments")
	private boolean hasMoreComments;

	@op4("original_height")
	private int originalHeight;

	/**
	 * Held as a long for the same reason as deviceTimestamp.
	 */
	@op4("taken_at")
	private long takenAt;

	/**
	 * Held as a String, so nothing here parses it or checks its range.
	 */
	@op4("pk")
	private String pk;

	@op4("product_suggestions")
	private List<Object> productSuggestions;

	@op4("comment_count")
	private int commentCount;

	@op4("has_privately_liked")
	private boolean hasPrivatelyLiked;

	@op4("is_eligible_for_meta_ai_share")
	private boolean isEligibleForMetaAiShare;

	@op4("user")
	private User user;

	@op4("invited_coauthor_producers")
	private List<Object> invitedCoauthorProducers;

	@op4("id")
	private String id;

	@op4("filter_type")
	private int filterType;

	@op4("fb_aggregated_comment_count")
	private int fbAggregatedCommentCount;

	@op4("image_versions2")
	private ImageVersions2 imageVersions2;

	@op4("fb_user_tags")
	private FbUserTags fbUserTags;

	@op4("has_liked")
	private boolean hasLiked;

	/**
	 * Typed as int, not boolean, so callers must test it as a number.
	 */
	@op4("has_shared_to_fb")
	private int hasSharedToFb;

	@op4("commerciality_status")
	private String commercialityStatus;

	@op4("meta_ai_suggested_prompts")
	private List<Object> metaAiSuggestedPrompts;

	@op4("code")
	private String code;

	@op4("coauthor_producers")
	private List<Object> coauthorProducers;

	@op4("is_in_profile_grid")
	private boolean isInProfileGrid;

	@op4("caption")
	private Caption caption;

	@op4("igbio_product")
	private Object igbioProduct;

	@op4("client_cache_key")
	private String clientCacheKey;

	@op4("owner")
	private Owner owner;

	@op4("timeline_pinned_user_ids")
	private List<Object> timelinePinnedUserIds;

	@op4("preview_comments")
	private List<Object> previewComments;

	@op4("text_post_app_info")
	private TextPostAppInfo textPostAppInfo;

	@op4("hide_view_all_comment_entrypoint")
	private boolean hideViewAllCommentEntrypoint;

	@op4("is_open_to_public_submission")
	private boolean isOpenToPublicSubmission;

	@op4("product_type")
	private String productType;

	@op4("explore_hide_comments")
	private boolean exploreHideComments;

	@op4("is_social_ufi_disabled")
	private boolean isSocialUfiDisabled;

	@op4("is_comments_gif_composer_enabled")
	private boolean isCommentsGifComposerEnabled;

	@op4("subscribe_cta_visible")
	private boolean subscribeCtaVisible;

	@op4("open_carousel_show_follow_button")
	private boolean openCarouselShowFollowButton;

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

	public List<CarouselMediaItem> getCarouselMedia(){
		return carouselMedia;
	}

	/**
	 * Stores the given reference as is, including null. Later changes to that list show through
	 * getCarouselMedia.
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

	public boolean isOpenCarouselShowFollowButton(){
		return openCarouselShowFollowButton;
	}

}
