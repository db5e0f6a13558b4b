/*
 * Carries a sharing-friction flag, which is false when the key is missing, and bloksAppUrl as an
 * untyped Object that Gson fills with whatever JSON value appears.
 */
package uet.video.downloader.videodownloader.threads.model.embbed;

import com.google.gson.annotations.SerializedName;

public class SharingFrictionInfo {

	@SerializedName("bloks_app_url")
	private Object bloksAppUrl;

	@SerializedName("should_have_sharing_friction")
	private boolean shouldHaveSharingFriction;

	public Object getBloksAppUrl() {
		return bloksAppUrl;
	}

	public boolean isShouldHaveSharingFriction() {
		return shouldHaveSharingFriction;
	}
}
