/*
 * Holds one JSON object's fields, bound to their keys by @SerializedName and filled by Gson
 * through reflection. The music_asset_info object is parsed into its own nested type during the
 * same Gson call, so one parse builds the whole tree. Unlike StoryFeedMediaItem, the time fields
 * here are long and the size fields float, so the same JSON value is typed differently in the two
 * classes.
 */
package uet.video.downloader.videodownloader.threads.model.story.detail;

import com.google.gson.annotations.SerializedName;

public class StoryMusicStickersItem{

	@SerializedName("z")
	private int z;

	@SerializedName("is_hidden")
	private int isHidden;

	@SerializedName("is_pinned")
	private int isPinned;

	/**
	 * Stored as long, but setStartTimeMs takes an int that Java widens, so only Gson can put a
	 * value past 2147483647 here; the same holds for endTimeMs.
	 */
	@SerializedName("start_time_ms")
	private long startTimeMs;

	/**
	 * A JSON number lands as float, which keeps about seven significant digits; 0.123456789 reads
	 * back as roughly 0.12345679.
	 */
	@SerializedName("width")
	private float width;

	/**
	 * Typed Object, so Gson's generic handling gives a Double for a number, a String for text and
	 * a map for a JSON object.
	 */
	@SerializedName("x")
	private Object x;

	@SerializedName("y")
	private Object y;

	@SerializedName("is_sticker")
	private int isSticker;

	@SerializedName("end_time_ms")
	private long endTimeMs;

	@SerializedName("is_fb_sticker")
	private int isFbSticker;

	@SerializedName("display_type")
	private String displayType;

	@SerializedName("height")
	private float height;

	@SerializedName("attribution")
	private String attribution;

	/**
	 * Null when the key is absent or JSON null, so callers must check it before reading into it.
	 */
	@SerializedName("music_asset_info")
	private MusicAssetInfo musicAssetInfo;

	public int getZ(){
		return z;
	}

	public int getIsHidden(){
		return isHidden;
	}

	public int getIsPinned(){
		return isPinned;
	}

	public long getStartTimeMs(){
		return startTimeMs;
	}

	public float getWidth(){
		return width;
	}

	public Object getX(){
		return x;
	}

	public Object getY(){
		return y;
	}

	public int getIsSticker(){
		return isSticker;
	}

	public long getEndTimeMs(){
		return endTimeMs;
	}

	public int getIsFbSticker(){
		return isFbSticker;
	}

	public String getDisplayType(){
		return displayType;
	}

	public float getHeight(){
		return height;
	}

	public String getAttribution(){
		return attribution;
	}

	public MusicAssetInfo getMusicAssetInfo(){
		return musicAssetInfo;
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

    public void setWidth(float width) {
        this.width = width;
    }

    public void setX(Object x) {
        this.x = x;
    }

    public void setY(Object y) {
        this.y = y;
    }

    public void setIsSticker(int isSticker) {
        this.isSticker = isSticker;
    }

    public void setEndTimeMs(int endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    public void setIsFbSticker(int isFbSticker) {
        this.isFbSticker = isFbSticker;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public void setMusicAssetInfo(MusicAssetInfo musicAssetInfo) {
        this.musicAssetInfo = musicAssetInfo;
    }
}
