package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one call-to-action entry parsed by Gson, with a log-event name, display text and two URLs.
 */
public class PrimaryCta {

	@SerializedName("data_log_event")
	private String dataLogEvent;

	/**
	 * The text arrives as a JSON array of strings, kept in array order, and is null when absent.
	 */
	@SerializedName("text")
	private List<String> text;

	@SerializedName("url")
	private String url;

	@SerializedName("url_ios")
	private String urlIos;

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
