/*
 * Holds the candidates list from JSON; the getter returns the stored list itself, and an absent
 * key leaves it null rather than empty.
 */
package uet.video.downloader.videodownloader.threads.model.story.detail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ImageVersions2 {
    @SerializedName(value = "candidates")
    private List<CandidatesItem> candidates;

    public List<CandidatesItem> getCandidates() {
        return this.candidates;
    }

    public void setCandidates(List<CandidatesItem> candidates) {
        this.candidates = candidates;
    }
}
