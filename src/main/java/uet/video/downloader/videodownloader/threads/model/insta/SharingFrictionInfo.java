/*
 * Two-field block that Gson decodes from sharing_friction_info. bloksAppUrl is an Object, so it
 * may hold a string, a map or null, and a missing flag reads false.
 */
package uet.video.downloader.videodownloader.threads.model.insta;

import com.google.gson.annotations.SerializedName;

public class SharingFrictionInfo {

	@SerializedName(value = "bloks_app_url")
	private Object bloksAppUrl;

	@SerializedName(value = "should_have_sharing_friction")
	private boolean shouldHaveSharingFriction;

	public Object getBloksAppUrl() {
		return bloksAppUrl;
	}

	public boolean isShouldHaveSharingFriction() {
		return shouldHaveSharingFriction;
	}
}
