/*
 * Gson model for a post's author: pk and username as strings, a profile picture URL, a verified
 * flag, and an id typed Object so that any JSON value, null included, parses.
 */
package uet.video.downloader.videodownloader.threads.model.threads;

import com.google.gson.annotations.SerializedName;

public class User{

	@SerializedName("id")
	private Object id;

	@SerializedName("is_verified")
	private boolean isVerified;

	@SerializedName("pk")
	private String pk;

	@SerializedName("profile_pic_url")
	private String profilePicUrl;

	@SerializedName("username")
	private String username;

	public Object getId(){
		return id;
	}

	public String getPk(){
		return pk;
	}

	public String getProfilePicUrl(){
		return profilePicUrl;
	}

	public String getUsername(){
		return username;
	}

	public boolean isIsVerified(){
		return isVerified;
	}
}
