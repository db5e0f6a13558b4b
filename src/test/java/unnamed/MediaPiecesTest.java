/*
 * Checks media pieces under Robolectric, since they need Android classes such as Parcel, Uri and
 * MediaFormat. A synthetic ADTS stream is fed through two extractors, with one recording output
 * object standing in for every track. Metadata entries and DRM data are written to a Parcel and
 * read back through their CREATOR. Other tests cover the HLS media set's URI list and stream-key
 * copy, putting the log session id into a codec configuration, and track group lookup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.StreamKey;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist.Rendition;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist.Variant;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmInitData.SchemeData;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment;
import com.google.common.collect.ImmutableList;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Media pieces that need Android classes: ADTS extraction, parcelled metadata, DRM data, HLS sets. */
@RunWith(RobolectricTestRunner.class)
public class MediaPiecesTest {

    /** Five AAC-LC ADTS frames of 100 bytes (44.1 kHz, stereo), no CRC. */
    private static byte[] adtsFrames() {
        // Each 100-byte slot gets a 7-byte header and keeps 93 zero bytes as payload, so the
        // stream holds exactly five back-to-back frames.
        byte[] data = new byte[500];
        for (int f = 0; f < 5; f++) {
            int o = f * 100;
            // 0xFFF1 is the 12-bit sync word with MPEG-4 and no CRC. 0x50 sets profile AAC-LC and
            // sampling index 4 (44.1 kHz). 0x80 puts channel configuration 2 and the top length
            // bits at 0. The 13-bit frame length 100 is split as 100 >> 3 = 12 in byte 4 and (100
            // & 7) << 5 = 0x80 at the top of byte 5. The 0x1F and 0xFC bits fill buffer fullness
            // with ones and leave one raw data block.
            byte[] header = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, (byte) (100 >> 3),
                (byte) (((100 & 7) << 5) | 0x1F), (byte) 0xFC};
            System.arraycopy(header, 0, data, o, 7);
        }
        return data;
    }

    /**
     * Each call returns a fresh input, so sniffing one stream never moves the read position of the
     * stream that is later read.
     */
    private static DefaultExtractorInput input(byte[] data) {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        // ByteArrayInputStream.read returns -1 at the end, which is the value the extractor API
        // uses for end of input.
        DataReader reader = in::read;
        // Starting at position 0 with the full length as a known input length lets the extractor
        // see the whole array as the stream.
        return new DefaultExtractorInput(reader, 0, data.length);
    }

    /** Counts samples of every track and keeps the seek map. */
    private static final class CountingOutput implements ExtractorOutput, TrackOutput {
        /**
         * Incremented once per sampleMetadata call, so it counts finished samples rather than data
         * chunks.
         */
        int samples;
        SeekMap seekMap;

        /**
         * Every track id and type resolves to this same object, so samples from all tracks add to
         * one counter.
         */
        @Override public TrackOutput track(int id, int type) { return this; }
        @Override public void endTracks() {}
        @Override public void seekMap(SeekMap seekMap) { this.seekMap = seekMap; }
        @Override public void format(Format format) {}
        @Override public int sampleData(DataReader input, int length, boolean allowEnd, int part) { return 0; }
        /**
         * The bytes are skipped so the array's position advances by the amount the extractor says
         * it handed over.
         */
        @Override public void sampleData(ParsableByteArray data, int length, int part) { data.skipBytes(length); }
        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData crypto) {
            samples++;
        }
    }

    private static void assertExtracts(Extractor extractor) throws Exception {
        // Sniffing needs the 0xFFF sync word and consecutive valid headers, which the five
        // synthetic frames provide.
        assertTrue(extractor.sniff(input(adtsFrames())));
        // Nine thousand zero bytes contain no sync word, so sniffing must fail.
        assertFalse(extractor.sniff(input(new byte[9000])));
        CountingOutput output = new CountingOutput();
        extractor.init(output);
        DefaultExtractorInput in = input(adtsFrames());
        // Each read call processes at most part of the input, so it loops until the end-of-input
        // result -1.
        while (extractor.read(in, new PositionHolder()) != -1) { }
        assertEquals(5, output.samples);
        // The extractors are expected to publish a seek map, and for this stream it must not be
        // seekable.
        assertFalse(output.seekMap.isSeekable());
    }

    @Test
    public void adtsExtractorsSniffAndReadFrames() throws Exception {
        // Both ADTS extractor classes must pass the same sniff, frame count and seek map checks.
        assertExtracts(new AdtsExtractor(0));
        assertExtracts(new AdtsExtractor2());
    }

    private static <T extends Parcelable> T roundTrip(T entry, Parcelable.Creator<T> creator) {
        // Parcel.obtain takes a parcel from the platform pool, and recycle below returns it after
        // the copy is built.
        Parcel parcel = Parcel.obtain();
        entry.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is reset to 0 before the creator reads the
        // fields back.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void metadataEntriesSurviveParcelRoundTrip() {
        // The value bytes {0, 0, 1, 2} read as a big-endian integer give 1 * 256 + 2 = 258, which
        // toString prints.
        MdtaMetadataEntry mdta = new MdtaMetadataEntry("com.x", new byte[] {0, 0, 1, 2}, 0, 67);
        assertEquals(mdta, roundTrip(mdta, MdtaMetadataEntry.CREATOR));
        assertEquals("mdta: key=com.x, value=258", mdta.toString());
        // The chapter carries a nested ID3 text frame, so equality after the round trip also
        // covers sub-frame parcelling.
        ChapterFrame chapter = new ChapterFrame("ch1", 0, 500, 1, 2,
            new com.google.android.exoplayer2.metadata.id3.Id3Frame[] {
                new TextInformationFrame("TIT2", null, ImmutableList.of("Intro"))});
        assertEquals(chapter, roundTrip(chapter, ChapterFrame.CREATOR));
        MotionPhotoMetadata photo = new MotionPhotoMetadata(0, 10, 20, 30, 40);
        assertEquals(photo, roundTrip(photo, MotionPhotoMetadata.CREATOR));
        Mp4Timestamp timestamp = new Mp4Timestamp(1, 2, 3);
        assertEquals(timestamp, roundTrip(timestamp, Mp4Timestamp.CREATOR));
        // Two segments make the list parcelling run over more than one element.
        SlowMotionData slowMotion = new SlowMotionData(
            new ArrayList<>(Arrays.asList(new Segment(0, 100, 2), new Segment(100, 200, 4))));
        assertEquals(slowMotion, roundTrip(slowMotion, SlowMotionData.CREATOR));
    }

    @Test
    public void drmInitDataSortsCommonLastAndParcels() {
        SchemeData common = new SchemeData(C.COMMON_PSSH_UUID, "video/mp4", new byte[] {1});
        SchemeData widevine = new SchemeData(C.WIDEVINE_UUID, "video/mp4", new byte[] {2});
        SchemeData playready = new SchemeData(C.PLAYREADY_UUID, "video/mp4", new byte[] {3});
        // Passed in the order common, Widevine, PlayReady, so the asserts below can show that the
        // constructor reorders them.
        DrmInitData data = new DrmInitData(common, widevine, playready);
        // After sorting, PlayReady comes first and the common PSSH entry is moved to the end.
        assertEquals(C.PLAYREADY_UUID, data.schemaDatas[0].uuid);
        assertEquals(C.COMMON_PSSH_UUID, data.schemaDatas[2].uuid);
        assertEquals(data, roundTrip(data, DrmInitData.CREATOR));
    }

    @Test
    public void mediaSetListsUrisOnceAndCopiesSelectedStreams() {
        Format format = new Format.Builder().build();
        Uri a = Uri.parse("https://h/a.m3u8");
        Uri b = Uri.parse("https://h/b.m3u8");
        Variant variant = new Variant(a, format, null, null, null, null);
        Rendition audioA = new Rendition(a, format, "g", "A");
        Rendition audioB = new Rendition(b, format, "g", "B");
        // Arguments follow the multivariant playlist order: base URI, tags, variants, videos,
        // audios, subtitles, closed captions, muxed formats, independent segments flag, variable
        // definitions and session DRM data.
        MediaSet set = new MediaSet("https://h/", Collections.emptyList(), Arrays.asList(variant),
            Collections.emptyList(), Arrays.asList(audioA, audioB), Collections.emptyList(),
            Collections.emptyList(), null, null, false, Collections.emptyMap(), Collections.emptyList());
        // URI a appears in the variant and in rendition A but is listed once, in first-seen order,
        // followed by b.
        assertEquals(Arrays.asList(a, b), set.uniqueUris);
        // StreamKey(1, 1) selects group 1 (audio renditions) and index 1 within it, so only audioB
        // survives and no variant is kept.
        MediaSet copy = (MediaSet) set.copy(Arrays.asList(new StreamKey(1, 1)));
        assertTrue(copy.primaryItems.isEmpty());
        assertEquals(Arrays.asList(audioB), copy.tertiaryItems);
    }

    @Test
    public void logSessionIdIsSetOnlyForRealSessions() {
        PlayerId player = new PlayerId("p");
        MediaFormat mediaFormat = new MediaFormat();
        MediaCodecAdapter.Configuration config = MediaCodecAdapter.Configuration.createForAudioDecoding(
            null, mediaFormat, new Format.Builder().build(), null, null);
        // The player still has no log session id, so nothing may be written into the media format.
        MediaMetricsUtil.putLogSessionId(config, player);
        assertFalse(mediaFormat.containsKey("log-session-id"));
        // After a real session is set, the same call writes it under the "log-session-id" key.
        player.setLogSessionId(new LogSessionId("abc"));
        MediaMetricsUtil.putLogSessionId(config, player);
        assertEquals("abc", mediaFormat.getString("log-session-id"));
    }

    @Test
    public void trackGroupArrayFindsGroups() {
        com.google.android.exoplayer2.source.TrackGroup first = new com.google.android.exoplayer2.source.TrackGroup(
            new com.google.android.exoplayer2.Format.Builder().setId("1").build());
        com.google.android.exoplayer2.source.TrackGroup second = new com.google.android.exoplayer2.source.TrackGroup(
            new com.google.android.exoplayer2.Format.Builder().setId("2").build());
        TrackGroupArray array = new TrackGroupArray(first);
        assertEquals(0, array.indexOf(first));
        // indexOf returns -1 for a group that is not in the array.
        assertEquals(-1, array.indexOf(second));
    }
}
