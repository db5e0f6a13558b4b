/*
 * Serves as the root of an embed payload for Gson: a context block and a gql_data wrapper, each
 * null if its key is absent.
 */
package uet.video.downloader.videodownloader.threads.model.embbed_version;

import com.google.gson.annotations.SerializedName;

public class InstagramPostEmbed {

	@SerializedName("context")
	private Context context;

	@SerializedName("gql_data")
	private GqlData gqlData;

	public Context getContext() {
		return context;
	}

	/**
	 * Named getGraphql, but it returns the field read from the gql_data key.
	 */
	public GqlData getGraphql() {
		return gqlData;
	}
}
