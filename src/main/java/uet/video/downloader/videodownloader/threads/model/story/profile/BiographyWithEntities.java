/*
 * Holds raw_text and an entity list typed List<Object>, so Gson fills it with generic maps,
 * strings or Doubles; an absent key leaves the list null.
 */
package uet.video.downloader.videodownloader.threads.model.story.profile;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BiographyWithEntities {

    @SerializedName("entities")
    private List<Object> entities;

    @SerializedName("raw_text")
    private String rawText;

    public List<Object> getEntities() {
        return entities;
    }

    public String getRawText() {
        return rawText;
    }
}
