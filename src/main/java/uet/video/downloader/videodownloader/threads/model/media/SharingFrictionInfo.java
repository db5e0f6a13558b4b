/*
 * Carries three keys from a sharing_friction_info JSON object as decoded by Gson. Two are Object
 * fields that take whatever shape the JSON has, and the boolean reads false when its key is
 * missing.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import com.google.gson.annotations.SerializedName;

public class SharingFrictionInfo {
    @SerializedName("bloks_app_url")
    private Object bloksAppUrl;
    @SerializedName("sharing_friction_payload")
    private Object sharingFrictionPayload;
    @SerializedName("should_have_sharing_friction")
    private boolean shouldHaveSharingFriction;

    public Object getBloksAppUrl() {
        return this.bloksAppUrl;
    }

    public Object getSharingFrictionPayload() {
        return this.sharingFrictionPayload;
    }

    public boolean isShouldHaveSharingFriction() {
        return this.shouldHaveSharingFriction;
    }
}
