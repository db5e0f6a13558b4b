/*
 * Lists the child edges of a multi-item record, where each EdgesItem wraps one Node for one child.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EdgeSidecarToChildren {

	@SerializedName("edges")
	private List<EdgesItem> edges;

	public List<EdgesItem> getEdges() {
		return edges;
	}
}
