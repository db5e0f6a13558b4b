package uet.video.downloader.videodownloader.threads.model.story.detail;

import unnamed.op4;

/**
 * A free-form String that is null when unset. No allowed values are enforced.
 */
public class GenAiDetectionMethod {
    @op4(value = "detection_method")
    private String detectionMethod;

    public String getDetectionMethod() {
        return this.detectionMethod;
    }

    public void setDetectionMethod(String detectionMethod) {
        this.detectionMethod = detectionMethod;
    }
}
