package uet.video.downloader.videodownloader.threads.model.embbed_version;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the sharing-friction block shared by media records and child nodes, with one flag and one
 * open-typed value.
 */
public class SharingFrictionInfo {

	/**
	 * This is typed Object, so a JSON null stays null and other shapes become generic Gson values.
	 */
	@SerializedName("bloks_app_url")
	private Object bloksAppUrl;

	/**
	 * This reads as false when the key is absent.
	 */
	@SerializedName("should_have_sharing_friction")
	private boolean shouldHaveSharingFriction;

	public Object getBloksAppUrl() {
		return bloksAppUrl;
	}

	public boolean isShouldHaveSharingFriction() {
		return shouldHaveSharingFriction;
	}
}
