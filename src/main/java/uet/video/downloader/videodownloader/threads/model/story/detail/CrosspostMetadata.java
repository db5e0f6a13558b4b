/*
 * Wraps the nested object under the fb_downstream_use_xpost_metadata key; when that key is absent
 * or null the getter returns null, so callers must check before reaching the deny reason inside.
 */
package uet.video.downloader.videodownloader.threads.model.story.detail;

import com.google.gson.annotations.SerializedName;

public class CrosspostMetadata {
    @SerializedName(value = "fb_downstream_use_xpost_metadata")
    private FbDownstreamUseXpostMetadata fbDownstreamUseXpostMetadata;

    public FbDownstreamUseXpostMetadata getFbDownstreamUseXpostMetadata() {
        return this.fbDownstreamUseXpostMetadata;
    }

    public void setFbDownstreamUseXpostMetadata(FbDownstreamUseXpostMetadata fbDownstreamUseXpostMetadata) {
        this.fbDownstreamUseXpostMetadata = fbDownstreamUseXpostMetadata;
    }
}
