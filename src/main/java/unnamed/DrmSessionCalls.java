package unnamed;

/**
 * Library internal: the DRM session calls of media3 ExoMediaDrm under the names the tree uses (codecId is
 * getCryptoType, checkSessionKey is requiresSecureDecoder).
 */
public interface DrmSessionCalls {
    byte[] openSession() throws android.media.MediaDrmException;

    void closeSession(byte[] sessionId);

    androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest createRequest(byte[] scope, java.util.List<?> list, int keyType, java.util.HashMap<?, ?> map);

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest getProvisionRequest();

    void provideProvisionResponse(byte[] response);

    java.util.Map<?, ?> queryKeyStatus(byte[] sessionId);

    boolean checkSessionKey(String value, byte[] sessionId);

    void release();

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    int codecId();
}
