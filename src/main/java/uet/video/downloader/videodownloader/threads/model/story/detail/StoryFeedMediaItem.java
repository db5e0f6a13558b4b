/*
 * Holds the fields of one JSON object, each bound to its snake_case key by @SerializedName and
 * filled by Gson through reflection rather than through the setters. The getters and setters only
 * serve code that reads or builds these objects after parsing. A key missing from the JSON leaves
 * its field at the Java default: null for the String and Object fields and 0 for the int fields.
 * Since numeric, String and Object fields are mixed, the same JSON value can parse here yet fail
 * in a class that types it differently.
 */
package uet.video.downloader.videodownloader.threads.model.story.detail;

import com.google.gson.annotations.SerializedName;

public class StoryFeedMediaItem{

	@SerializedName("clips_creation_entry_point")
	private String clipsCreationEntryPoint;

	/**
	 * Read by Gson's int handling: 2.0 is accepted, but a fractional value such as 1.5, or one
	 * beyond the int range, fails the whole parse, while JSON null keeps 0.
	 */
	@SerializedName("end_time_ms")
	private int endTimeMs;

	/**
	 * Typed Object, so Gson keeps whatever JSON type arrives; a number such as 1080 comes back as
	 * Double 1080.0, and casting it to Integer throws ClassCastException.
	 */
	@SerializedName("height")
	private Object height;

	/**
	 * Stored as int rather than boolean: JSON 0 or 1 reads fine, but a JSON true or false makes
	 * Gson throw JsonSyntaxException.
	 */
	@SerializedName("is_fb_sticker")
	private int isFbSticker;

	@SerializedName("z")
	private int z;

	@SerializedName("is_hidden")
	private int isHidden;

	@SerializedName("is_pinned")
	private int isPinned;

	@SerializedName("start_time_ms")
	private int startTimeMs;

	@SerializedName("width")
	private Object width;

	@SerializedName("media_compound_str")
	private String mediaCompoundStr;

	@SerializedName("x")
	private Object x;

	@SerializedName("y")
	private Object y;

	@SerializedName("media_code")
	private String mediaCode;

	@SerializedName("is_sticker")
	private int isSticker;

	@SerializedName("product_type")
	private String productType;

	/**
	 * Kept as String; Gson's String reading also accepts a JSON number and keeps its digits as
	 * text, so an id too long for a long still reads without loss.
	 */
	@SerializedName("media_id")
	private String mediaId;

	public String getClipsCreationEntryPoint(){
		return clipsCreationEntryPoint;
	}

	public int getEndTimeMs(){
		return endTimeMs;
	}

	public Object getHeight(){
		return height;
	}

	public int getIsFbSticker(){
		return isFbSticker;
	}

	public int getZ(){
		return z;
	}

	public int getIsHidden(){
		return isHidden;
	}

	public int getIsPinned(){
		return isPinned;
	}

	public int getStartTimeMs(){
		return startTimeMs;
	}

	public Object getWidth(){
		return width;
	}

	public String getMediaCompoundStr(){
		return mediaCompoundStr;
	}

	public Object getX(){
		return x;
	}

	public Object getY(){
		return y;
	}

	public String getMediaCode(){
		return mediaCode;
	}

	public int getIsSticker(){
		return isSticker;
	}

	public String getProductType(){
		return productType;
	}

	public String getMediaId(){
		return mediaId;
	}

    public void setClipsCreationEntryPoint(String clipsCreationEntryPoint) {
        this.clipsCreationEntryPoint = clipsCreationEntryPoint;
    }

    public void setEndTimeMs(int endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    public void setHeight(Object height) {
        this.height = height;
    }

    public void setIsFbSticker(int isFbSticker) {
        this.isFbSticker = isFbSticker;
    }

    public void setZ(int z) {
        this.z = z;
    }

    public void setIsHidden(int isHidden) {
        this.isHidden = isHidden;
    }

    public void setIsPinned(int isPinned) {
        this.isPinned = isPinned;
    }

    public void setStartTimeMs(int startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public void setWidth(Object width) {
        this.width = width;
    }

    public void setMediaCompoundStr(String mediaCompoundStr) {
        this.mediaCompoundStr = mediaCompoundStr;
    }

    public void setX(Object x) {
        this.x = x;
    }

    public void setY(Object y) {
        this.y = y;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public void setIsSticker(int isSticker) {
        this.isSticker = isSticker;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}
