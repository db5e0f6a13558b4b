/*
 * Carries audio muting fields of a JSON record: Gson fills the three flags and the reason text
 * from their keys, and the setters let code overwrite them after parsing. A missing flag reads
 * false, so an absent mute_audio key cannot be told apart from an explicit false, and
 * muteReasonStr stays null when absent.
 */
package uet.video.downloader.videodownloader.threads.model.story.detail;

import com.google.gson.annotations.SerializedName;

public class AudioMutingInfo {
    @SerializedName(value = "allow_audio_editing")
    private boolean allowAudioEditing;
    @SerializedName(value = "mute_audio")
    private boolean muteAudio;
    @SerializedName(value = "mute_reason_str")
    private String muteReasonStr;
    @SerializedName(value = "show_muted_audio_toast")
    private boolean showMutedAudioToast;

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
