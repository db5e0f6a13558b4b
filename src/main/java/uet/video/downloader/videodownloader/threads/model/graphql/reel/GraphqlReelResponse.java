package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import unnamed.JsonKey;

/**
 * Root of the reel response. data stays null when missing, so check it before reaching the media
 * inside.
 */
public class GraphqlReelResponse{

	@JsonKey("data")
	private Data data;

	@JsonKey("extensions")
	private Extensions extensions;

	public Data getData(){
		return data;
	}

	public Extensions getExtensions(){
		return extensions;
	}

	public void setData(Data data){
		this.data = data;
	}

	public void setExtensions(Extensions extensions){
		this.extensions = extensions;
	}
}
