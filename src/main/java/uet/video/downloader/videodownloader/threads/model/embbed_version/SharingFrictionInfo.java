package uet.video.downloader.videodownloader.threads.model.embbed_version;

import unnamed.op4;

public class SharingFrictionInfo {

	@op4("bloks_app_url")
	private Object bloksAppUrl;

	@op4("should_have_sharing_friction")
	private boolean shouldHaveSharingFriction;

	/**
	 * Typed as Object, not String, so check the runtime type before use.
	 */
	public Object getBloksAppUrl() {
		return bloksAppUrl;
	}

	public boolean isShouldHaveSharingFriction() {
		return shouldHaveSharingFriction;
	}
}
