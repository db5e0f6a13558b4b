package uet.video.downloader.videodownloader.threads.model.media;

import unnamed.op4;

/**
 * Holds one string that stays null whenever the detection_method value was never filled in.
 */
public class GenAiDetectionMethod{

	@op4("detection_method")
	private String detectionMethod;

	public String getDetectionMethod() {
		return detectionMethod;
	}
}
