package uet.video.downloader.videodownloader.threads.model.media;

import unnamed.op4;

/**
 * There are no setters, so fields stay null unless filled by reflection, and every getter here may
 * return null.
 */
public class PrivateReplyPartner {
    @op4("full_name")
    private String fullName;
    @op4("id")
    private String id;
    @op4("pk")
    private String pk;
    @op4("pk_id")
    private String pkId;
    @op4("strong_id__")
    private String strongId;
    @op4("username")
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
