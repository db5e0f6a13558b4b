package uet.video.downloader.videodownloader.threads.model.embbed_version;

import unnamed.op4;

public class InstagramPostEmbed {

	@op4("context")
	private Context context;

	@op4("gql_data")
	private GqlData gqlData;

	public Context getContext() {
		return context;
	}

	/**
	 * Returns the gql_data field, even though the getter name differs from it.
	 */
	public GqlData getGraphql() {
		return gqlData;
	}
}
