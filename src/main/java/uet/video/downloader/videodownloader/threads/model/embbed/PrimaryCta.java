/*
 * Holds a call-to-action link read by Gson. text is a JSON array of strings, while url and url_ios
 * are separate link strings, each null when its key is absent.
 */
package uet.video.downloader.videodownloader.threads.model.embbed;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PrimaryCta {

	@SerializedName("text")
	private List<String> text;

	@SerializedName("url_ios")
	private String urlIos;

	@SerializedName("data_log_event")
	private String dataLogEvent;

	@SerializedName("url")
	private String url;

	public String getDataLogEvent() {
		return dataLogEvent;
	}

	public List<String> getText() {
		return text;
	}

	public String getUrl() {
		return url;
	}

	public String getUrlIos() {
		return urlIos;
	}
}
