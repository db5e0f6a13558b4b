/*
 * Wraps the single object found under the response's data key; a missing key makes the getter
 * return null, so a caller descending into it must check first.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("xdt_shortcode_media")
	private XdtShortcodeMedia xdtShortcodeMedia;

	public XdtShortcodeMedia getXdtShortcodeMedia(){
		return xdtShortcodeMedia;
	}

	public void setXdtShortcodeMedia(XdtShortcodeMedia xdtShortcodeMedia){
		this.xdtShortcodeMedia = xdtShortcodeMedia;
	}
}
