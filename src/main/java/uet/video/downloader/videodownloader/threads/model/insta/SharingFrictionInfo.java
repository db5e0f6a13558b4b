package uet.video.downloader.videodownloader.threads.model.insta;

import unnamed.JsonName;

public class SharingFrictionInfo {

	/**
	 * Kept as Object, so its runtime type depends on the parser and it may be null.
	 */
	@JsonName(value = "bloks_app_url")
	private Object bloksAppUrl;

	@JsonName(value = "should_have_sharing_friction")
	private boolean shouldHaveSharingFriction;

	public Object getBloksAppUrl() {
		return bloksAppUrl;
	}

	public boolean isShouldHaveSharingFriction() {
		return shouldHaveSharingFriction;
	}
}
