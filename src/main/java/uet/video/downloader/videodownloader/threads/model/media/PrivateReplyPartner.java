/*
 * Holds the small identity record that Gson decodes from a private_reply_partner JSON object: the
 * names plus the id, pk, pk_id and strong_id__ keys, all stored as strings and exposed through
 * read-only getters. Any key left out of the JSON makes its getter return null.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import com.google.gson.annotations.SerializedName;

public class PrivateReplyPartner {
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("id")
    private String id;
    @SerializedName("pk")
    private String pk;
    @SerializedName("pk_id")
    private String pkId;
    @SerializedName("strong_id__")
    private String strongId;
    @SerializedName("username")
    private String username;

    public String getFullName() {
        return this.fullName;
    }

    public String getId() {
        return this.id;
    }

    public String getPk() {
        return this.pk;
    }

    public String getPkId() {
        return this.pkId;
    }

    public String getStrongId() {
        return this.strongId;
    }

    public String getUsername() {
        return this.username;
    }
}
