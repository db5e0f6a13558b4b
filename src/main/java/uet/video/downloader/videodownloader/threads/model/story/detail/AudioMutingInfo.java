package uet.video.downloader.videodownloader.threads.model.story.detail;

import unnamed.op4;

/**
 * Unlike media.User, this class can be changed through setters. muteAudio and allowAudioEditing
 * are independent, and nothing here stops both from being true.
 */
public class AudioMutingInfo {
    @op4(value = "allow_audio_editing")
    private boolean allowAudioEditing;
    @op4(value = "mute_audio")
    private boolean muteAudio;
    @op4(value = "mute_reason_str")
    private String muteReasonStr;
    @op4(value = "show_muted_audio_toast")
    private boolean showMutedAudioToast;

    /**
     * This is null if the key was never filled or if the setter was given null.
     */
    public String getMuteReasonStr() {
        return this.muteReasonStr;
    }

    public boolean isAllowAudioEditing() {
        return this.allowAudioEditing;
    }

    public boolean isMuteAudio() {
        return this.muteAudio;
    }

    public boolean isShowMutedAudioToast() {
        return this.showMutedAudioToast;
    }

    public void setAllowAudioEditing(boolean allowAudioEditing) {
        this.allowAudioEditing = allowAudioEditing;
    }

    public void setMuteAudio(boolean muteAudio) {
        this.muteAudio = muteAudio;
    }

    public void setMuteReasonStr(String muteReasonStr) {
        this.muteReasonStr = muteReasonStr;
    }

    public void setShowMutedAudioToast(boolean showMutedAudioToast) {
        this.showMutedAudioToast = showMutedAudioToast;
    }
}
