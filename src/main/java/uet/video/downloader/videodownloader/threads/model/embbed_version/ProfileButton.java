package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one profile-button entry parsed by Gson, with the same four keys as the call-to-action
 * type.
 */
public class ProfileButton {

	@SerializedName("data_log_event")
	private String dataLogEvent;

	/**
	 * The JSON array order is kept, and the list is null rather than empty when the key is
	 * missing.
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
