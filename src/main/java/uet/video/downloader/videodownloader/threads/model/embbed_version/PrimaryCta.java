package uet.video.downloader.videodownloader.threads.model.embbed_version;

import java.util.List;

import unnamed.op4;

/**
 * Has the same fields as ProfileButton, but the two types are unrelated, so one cannot stand in
 * for the other.
 */
public class PrimaryCta {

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
