package uet.video.downloader.videodownloader.threads.model.embbed_version;

import unnamed.op4;

/**
 * Wrapper around a single node; getNode may return null.
 */
public class EdgesItem {

	@op4("node")
	private Node node;

	public Node getNode() {
		return node;
	}
}
