package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import unnamed.op4;

/**
 * Field-for-field copy of PrimaryCta, so change both together if the shape changes.
 */
public class ProfileButton {

	@op4("data_log_event")
	private String dataLogEvent;

	@op4("text")
	private List<String> text;

	@op4("url")
	private String url;

	@op4("url_ios")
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
