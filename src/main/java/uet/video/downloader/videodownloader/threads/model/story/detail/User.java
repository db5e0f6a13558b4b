/*
 * Holds a user object's fields, mapped by @SerializedName and filled by Gson without calling the
 * setters. It shares its simple name with the User class in the profile package, so code that uses
 * both must qualify one of them. Boolean getters put an is prefix before fields that already start
 * with is, giving names such as isIsVerified.
 */
package uet.video.downloader.videodownloader.threads.model.story.detail;

import com.google.gson.annotations.SerializedName;

public class User{

	/**
	 * A missing key or JSON null leaves false, because Gson skips setting a primitive field when
	 * the value it read is null.
	 */
	@SerializedName("is_verified")
	private boolean isVerified;

	@SerializedName("full_name")
	private String fullName;

	/**
	 * Parsed into the nested type by the same Gson call; null when the key is missing.
	 */
	@SerializedName("friendship_status")
	private FriendshipStatus friendshipStatus;

	/**
	 * Read as a 64-bit long, so a number past 9223372036854775807 fails the parse, while the
	 * String id fields below take any length.
	 */
	@SerializedName("interop_messaging_user_fbid")
	private long interopMessagingUserFbid;

	@SerializedName("profile_pic_id")
	private String profilePicId;

	@SerializedName("profile_pic_url")
	private String profilePicUrl;

	/**
	 * Gson's String reading accepts a JSON number too and stores its text, so a numeric value such
	 * as 123 becomes "123".
	 */
	@SerializedName("pk")
	private String pk;

	@SerializedName("transparency_product_enabled")
	private boolean transparencyProductEnabled;

	/**
	 * The JSON key ends in two underscores that the Java name drops; only the annotation ties the
	 * two together.
	 */
	@SerializedName("strong_id__")
	private String strongId;

	@SerializedName("id")
	private String id;

	@SerializedName("pk_id")
	private String pkId;

	@SerializedName("username")
	private String username;

	@SerializedName("is_creator_agent_enabled")
	private boolean isCreatorAgentEnabled;

	@SerializedName("is_private")
	private boolean isPrivate;

	public boolean isIsVerified(){
		return isVerified;
	}

	public String getFullName(){
		return fullName;
	}

	public FriendshipStatus getFriendshipStatus(){
		return friendshipStatus;
	}

	public long getInteropMessagingUserFbid(){
		return interopMessagingUserFbid;
	}

	public String getProfilePicId(){
		return profilePicId;
	}

	public String getProfilePicUrl(){
		return profilePicUrl;
	}

	public String getPk(){
		return pk;
	}

	public boolean isTransparencyProductEnabled(){
		return transparencyProductEnabled;
	}

	public String getStrongId(){
		return strongId;
	}

	public String getId(){
		return id;
	}

	public String getPkId(){
		return pkId;
	}

	public String getUsername(){
		return username;
	}

	public boolean isIsCreatorAgentEnabled(){
		return isCreatorAgentEnabled;
	}

	public boolean isIsPrivate(){
		return isPrivate;
	}


    public void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setFriendshipStatus(FriendshipStatus friendshipStatus) {
        this.friendshipStatus = friendshipStatus;
    }

    public void setInteropMessagingUserFbid(long interopMessagingUserFbid) {
        this.interopMessagingUserFbid = interopMessagingUserFbid;
    }

    public void setProfilePicId(String profilePicId) {
        this.profilePicId = profilePicId;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setTransparencyProductEnabled(boolean transparencyProductEnabled) {
        this.transparencyProductEnabled = transparencyProductEnabled;
    }

    public void setStrongId(String strongId) {
        this.strongId = strongId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setIsCreatorAgentEnabled(boolean isCreatorAgentEnabled) {
        this.isCreatorAgentEnabled = isCreatorAgentEnabled;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
