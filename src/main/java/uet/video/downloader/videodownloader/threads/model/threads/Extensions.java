/*
 * Gson model for the response extensions, exposing only the is_final flag, which is false when
 * absent.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import com.google.gson.annotations.SerializedName;

public class Extensions{

	@SerializedName("is_final")
	private boolean isFinal;

	public boolean isIsFinal(){
		return isFinal;
	}
}
