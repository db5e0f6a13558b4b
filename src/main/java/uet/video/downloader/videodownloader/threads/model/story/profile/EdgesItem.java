package uet.video.downloader.videodownloader.threads.model.story.profile;

import unnamed.op4;

public class EdgesItem {

    /**
     * May be null, so check it before reading the username.
     */
    @op4("node")
    private Node node;

    public Node getNode() {
        return node;
    }
}
