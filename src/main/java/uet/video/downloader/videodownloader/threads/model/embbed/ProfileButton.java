package uet.video.downloader.videodownloader.threads.model.embbed;

import java.util.List;

import unnamed.op4;

/**
 * Same keys and types as PrimaryCta, held in a separate class; text is a list.
 */
public class ProfileButton {

	@op4("text")
	private List<String> text;

	@op4("url_ios")
	private String urlIos;

	@op4("data_log_event")
	private String dataLogEvent;

	@op4("url")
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
