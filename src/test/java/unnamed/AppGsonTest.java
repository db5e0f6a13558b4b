package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import uet.video.downloader.videodownloader.threads.model.embbed_version.SharingFrictionInfo;

public class AppGsonTest {
    @Test
    public void appGsonReadsFieldsByTheirOp4Names() {
        GsonFactoryBuilder builder = new GsonFactoryBuilder();
        builder.nestingDepth = 1;
        Gson gson = builder.create();
        SharingFrictionInfo info = gson.fromJson(
                "{bloks_app_url: 'https://x/', should_have_sharing_friction: true}", SharingFrictionInfo.class);
        assertEquals("https://x/", info.getBloksAppUrl());
        assertTrue(info.isShouldHaveSharingFriction());
    }
}
