/*
 * Carries a clip's DASH details as Gson parses them: whether the clip is eligible, how many
 * qualities exist and the manifest text.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import com.google.gson.annotations.SerializedName;

public class DashInfo{
	@SerializedName("is_dash_eligible")
	private boolean isDashEligible;

	@SerializedName("number_of_qualities")
	private int numberOfQualities;

	/**
	 * The manifest is kept as the raw string from the JSON and nothing here parses it; it is null
	 * when the key is missing, just as numberOfQualities stays 0.
	 */
	@SerializedName("video_dash_manifest")
	private String videoDashManifest;

	public int getNumberOfQualities(){
		return numberOfQualities;
	}

	public String getVideoDashManifest(){
		return videoDashManifest;
	}

	public boolean isIsDashEligible(){
		return isDashEligible;
	}

	public void setIsDashEligible(boolean isDashEligible){
		this.isDashEligible = isDashEligible;
	}

	public void setNumberOfQualities(int numberOfQualities){
		this.numberOfQualities = numberOfQualities;
	}

	public void setVideoDashManifest(String videoDashManifest){
		this.videoDashManifest = videoDashManifest;
	}
}
