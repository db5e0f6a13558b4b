/*
 * Holds the single deny-reason string from its JSON key; it is null when the key is missing, and
 * the setter replaces it without any check.
 */
package uet.video.downloader.videodownloader.threads.model.story.detail;

import com.google.gson.annotations.SerializedName;

public class FbDownstreamUseXpostMetadata {
    @SerializedName(value = "downstream_use_xpost_deny_reason")
    private String downstreamUseXpostDenyReason;

    public String getDownstreamUseXpostDenyReason() {
        return this.downstreamUseXpostDenyReason;
    }

    public void setDownstreamUseXpostDenyReason(String downstreamUseXpostDenyReason) {
        this.downstreamUseXpostDenyReason = downstreamUseXpostDenyReason;
    }
}
