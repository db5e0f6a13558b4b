/*
 * Wraps one element of an edges list, holding its nested node object.
 */
package uet.video.downloader.videodownloader.threads.model.story.profile;

import com.google.gson.annotations.SerializedName;

public class EdgesItem {

    @SerializedName("node")
    private Node node;

    public Node getNode() {
        return node;
    }
}
