package uet.video.downloader.videodownloader.threads.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

import uet.video.downloader.videodownloader.threads.model.graphql.reel.GraphqlReelResponse;
import uet.video.downloader.videodownloader.threads.model.media.MediaReelResponse;
import uet.video.downloader.videodownloader.threads.model.story.detail.ReelsMediaItem;
import unnamed.AdUnitQualitySignals;
import unnamed.JsonKey;
import unnamed.JsonName;
import unnamed.op4;

/** The models' keys, named by op4, JsonKey and JsonName, read the JSON shapes the app's chains parse. */
public class ModelJsonTest {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        op4 op = field.getAnnotation(op4.class);
        JsonKey key = field.getAnnotation(JsonKey.class);
        JsonName name = field.getAnnotation(JsonName.class);
        return op != null ? op.value() : key != null ? key.value() : name != null ? name.value() : field.getName();
    }).create();

    @Test
    public void mediaReelResponseReadsCaptionCarouselAndOwner() {
        MediaReelResponse reel = GSON.fromJson("{\"items\":[{\"caption\":{\"text\":\"hi\"},\"owner\":{\"username\":\"ann\"},"
                + "\"carousel_media\":[{\"image_versions2\":{\"candidates\":[{\"url\":\"a.jpg\"}]},"
                + "\"video_versions\":[{\"url\":\"a.mp4\"}]}]}]}", MediaReelResponse.class);
        assertEquals("hi", reel.getItems().get(0).getCaption().getText());
        assertEquals("ann", reel.getItems().get(0).getOwner().getUsername());
        assertEquals("a.jpg", reel.getItems().get(0).getCarouselMedia().get(0).getImageVersions2().getCandidates().get(0).getUrl());
        assertEquals("a.mp4", reel.getItems().get(0).getCarouselMedia().get(0).getVideoVersions().get(0).getUrl());
    }

    @Test
    public void storyReelsReadItemsSizesAndUser() {
        List<ReelsMediaItem> reels = GSON.fromJson("[{\"user\":{\"username\":\"bo\"},\"items\":[{\"image_versions2\":"
                + "{\"candidates\":[{\"url\":\"s.jpg\",\"width\":720,\"height\":1280}]},\"video_versions\":[{\"url\":\"s.mp4\","
                + "\"width\":480,\"height\":854}]}]}]", new TypeToken<List<ReelsMediaItem>>() {}.getType());
        assertEquals("bo", reels.get(0).getUser().getUsername());
        assertEquals(1280, reels.get(0).getItems().get(0).getImageVersions2().getCandidates().get(0).getHeight());
        assertEquals(480, reels.get(0).getItems().get(0).getVideoVersions().get(0).getWidth());
        assertEquals("s.mp4", reels.get(0).getItems().get(0).getVideoVersions().get(0).getUrl());
    }

    @Test
    public void jsonKeyAndJsonNameModelsRead() {
        GraphqlReelResponse reel = GSON.fromJson("{\"data\":{\"xdt_shortcode_media\":{\"video_url\":\"r.mp4\","
                + "\"owner\":{\"username\":\"cy\"}}}}", GraphqlReelResponse.class);
        assertEquals("r.mp4", reel.getData().getXdtShortcodeMedia().getVideoUrl());
        assertEquals("cy", reel.getData().getXdtShortcodeMedia().getOwner().getUsername());
    }

    @Test
    public void adUnitQualitySignalsReadShortKeys() {
        AdUnitQualitySignals signals = GSON.fromJson("{\"pcc\":3,\"dload\":120}", AdUnitQualitySignals.class);
        assertEquals(Integer.valueOf(3), signals.priorClickCount);
        assertEquals(Long.valueOf(120), signals.loadDuration);
    }
}
