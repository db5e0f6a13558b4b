/*
 * Holds one detection method string read from JSON, null when the key is absent; the setter
 * overwrites it without checks.
 */
package uet.video.downloader.videodownloader.threads.model.story.detail;

import com.google.gson.annotations.SerializedName;

public class GenAiDetectionMethod {
    @SerializedName(value = "detection_method")
    private String detectionMethod;

    public String getDetectionMethod() {
        return this.detectionMethod;
    }

    public void setDetectionMethod(String detectionMethod) {
        this.detectionMethod = detectionMethod;
    }
}
