package uet.video.downloader.videodownloader.threads.model.story.detail;

import unnamed.op4;

/**
 * Shares its simple name with the User in the profile package. The import a file uses decides
 * which of the two field sets it sees.
 */
public class User{

	@op4("is_verified")
	private boolean isVerified;

	@op4("full_name")
	private String fullName;

	/**
	 * Nested object that stays null until set.
	 */
	@op4("friendship_status")
	private FriendshipStatus friendshipStatus;

	/**
	 * This is the only numeric id here. The pk, pk_id, id and strong_id__ keys are all kept as
	 * String.
	 */
	@op4("interop_messaging_user_fbid")
	private long interopMessagingUserFbid;

	@op4("profile_pic_id")
	private String profilePicId;

	@op4("profile_pic_url")
	private String profilePicUrl;

	@op4("pk")
	private String pk;

	@op4("transparency_product_enabled")
	private boolean transparencyProductEnabled;

	/**
	 * The field name drops the two trailing underscores of its key, so a text search for one will
	 * not find the other.
	 */
	@op4("strong_id__")
	private String strongId;

	@op4("id")
	private String id;

	@op4("pk_id")
	private String pkId;

	@op4("username")
	private String username;

	@op4("is_creator_agent_enabled")
	private boolean isCreatorAgentEnabled;

	@op4("is_private")
	private boolean isPrivate;

	/**
	 * Boolean getters add an is prefix to the isX field name, giving isIsVerified and the like.
	 */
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
