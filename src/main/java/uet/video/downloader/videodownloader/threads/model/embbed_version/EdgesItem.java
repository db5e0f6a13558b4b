/*
 * Wraps one Node under the node key, and is the element type of the caption, timeline and child
 * edge lists.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import com.google.gson.annotations.SerializedName;

public class EdgesItem {

	@SerializedName("node")
	private Node node;

	public Node getNode() {
		return node;
	}
}
