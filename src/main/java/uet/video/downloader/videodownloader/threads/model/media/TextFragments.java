/*
 * Wraps the fragments JSON array, which Gson decodes into FragmentsItem objects. getFragments
 * returns that list itself, or null if the key is absent.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TextFragments {
    @SerializedName("fragments")
    private List<FragmentsItem> fragments;

    public List<FragmentsItem> getFragments() {
        return this.fragments;
    }
}
