/*
 * Holds the music credit block of a clip as Gson reads it. Each field is filled from the JSON key
 * named in its @SerializedName. Keys that are absent leave the Strings null and the booleans
 * false. Gson sets the fields by reflection, so the setters are not part of parsing, and the
 * getters and setters only read and write the fields.
 */
package uet.video.downloader.videodownloader.threads.model.graphql.reel;

import com.google.gson.annotations.SerializedName;

public class ClipsMusicAttributionInfo{
	@SerializedName("artist_name")
	private String artistName;

	@SerializedName("audio_id")
	private String audioId;

	/**
	 * This is a primitive, so a missing key and an explicit false both read back as false. A JSON
	 * null also leaves it false.
	 */
	@SerializedName("should_mute_audio")
	private boolean shouldMuteAudio;

	@SerializedName("should_mute_audio_reason")
	private String shouldMuteAudioReason;

	@SerializedName("song_name")
	private String songName;

	@SerializedName("uses_original_audio")
	private boolean usesOriginalAudio;

	public String getArtistName(){
		return artistName;
	}

	public String getAudioId(){
		return audioId;
	}

	public String getShouldMuteAudioReason(){
		return shouldMuteAudioReason;
	}

	public String getSongName(){
		return songName;
	}

	public boolean isShouldMuteAudio(){
		return shouldMuteAudio;
	}

	public boolean isUsesOriginalAudio(){
		return usesOriginalAudio;
	}

	public void setArtistName(String artistName){
		this.artistName = artistName;
	}

	public void setAudioId(String audioId){
		this.audioId = audioId;
	}

	public void setShouldMuteAudio(boolean shouldMuteAudio){
		this.shouldMuteAudio = shouldMuteAudio;
	}

	public void setShouldMuteAudioReason(String shouldMuteAudioReason){
		this.shouldMuteAudioReason = shouldMuteAudioReason;
	}

	public void setSongName(String songName){
		this.songName = songName;
	}

	public void setUsesOriginalAudio(boolean usesOriginalAudio){
		this.usesOriginalAudio = usesOriginalAudio;
	}
}
