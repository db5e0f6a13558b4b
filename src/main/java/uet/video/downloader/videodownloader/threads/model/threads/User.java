package uet.video.downloader.videodownloader.threads.model.threads;

import unnamed.op4;

/**
 * id is an untyped Object while pk is a String. isVerified reads false when unset.
 */
public class User{

	@op4("id")
	private Object id;

	@op4("is_verified")
	private boolean isVerified;

	@op4("pk")
	private String pk;

	@op4("profile_pic_url")
	private String profilePicUrl;

	@op4("username")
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
