package uet.video.downloader.videodownloader.threads.model.embbed;

import unnamed.op4;

public class SharingFrictionInfo {

	/**
	 * Typed Object, so any shape may sit here; check its type before casting.
	 */
	@op4("bloks_app_url")
	private Object bloksAppUrl;

	@op4("should_have_sharing_friction")
	private boolean shouldHaveSharingFriction;

	public Object getBloksAppUrl() {
		return bloksAppUrl;
	}

	public boolean isShouldHaveSharingFriction() {
		return shouldHaveSharingFriction;
	}
}
