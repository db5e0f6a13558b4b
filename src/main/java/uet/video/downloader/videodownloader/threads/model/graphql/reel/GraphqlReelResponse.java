/*
 * Forms the top of the parsed reply. Data leads through Data to the shortcode media object, and
 * extensions sits beside it; either is null if its key is missing.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import com.google.gson.annotations.SerializedName;

public class GraphqlReelResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("extensions")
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
