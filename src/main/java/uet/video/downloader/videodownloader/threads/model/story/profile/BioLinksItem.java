/*
 * Holds one element of the bio_links array in the profile JSON; the four String fields are set
 * only by Gson, as the class has getters and no setters, and any absent key reads as null.
 */
package uet.video.downloader.videodownloader.threads.model.story.profile;

import com.google.gson.annotations.SerializedName;

public class BioLinksItem {

    @SerializedName("link_type")
    private String linkType;

    @SerializedName("lynx_url")
    private String lynxUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public String getLinkType() {
        return linkType;
    }

    public String getLynxUrl() {
        return lynxUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
