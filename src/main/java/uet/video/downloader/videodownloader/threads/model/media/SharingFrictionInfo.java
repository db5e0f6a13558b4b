package uet.video.downloader.videodownloader.threads.model.media;

import unnamed.op4;

/**
 * shouldHaveSharingFriction reads false when unset, and the two Object fields need a type check
 * before use.
 */
public class SharingFrictionInfo {
    @op4("bloks_app_url")
    private Object bloksAppUrl;
    @op4("sharing_friction_payload")
    private Object sharingFrictionPayload;
    @op4("should_have_sharing_friction")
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
