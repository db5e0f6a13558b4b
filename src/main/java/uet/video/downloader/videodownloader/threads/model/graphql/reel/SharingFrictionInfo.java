/*
 * Holds one boolean flag and one untyped value as Gson reads them.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import com.google.gson.annotations.SerializedName;

public class SharingFrictionInfo{
	/**
	 * Typed as Object, so a JSON string arrives as a String, a null stays null and an object
	 * becomes a generic map.
	 */
	@SerializedName("bloks_app_url")
	private Object bloksAppUrl;

	@SerializedName("should_have_sharing_friction")
	private boolean shouldHaveSharingFriction;

	public Object getBloksAppUrl(){
		return bloksAppUrl;
	}

	public boolean isShouldHaveSharingFriction(){
		return shouldHaveSharingFriction;
	}

	public void setBloksAppUrl(Object bloksAppUrl){
		this.bloksAppUrl = bloksAppUrl;
	}

	public void setShouldHaveSharingFriction(boolean shouldHaveSharingFriction){
		this.shouldHaveSharingFriction = shouldHaveSharingFriction;
	}
}
