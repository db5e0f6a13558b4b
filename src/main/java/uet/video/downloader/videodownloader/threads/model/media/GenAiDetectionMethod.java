/*
 * Holds the single string Gson reads from the detection_method key, or null when that key is
 * absent.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import com.google.gson.annotations.SerializedName;

public class GenAiDetectionMethod{

	@SerializedName("detection_method")
	private String detectionMethod;

	public String getDetectionMethod() {
		return detectionMethod;
	}
}
