package unnamed;

/**
 * Hears how a Pinterest download (CompositeHandler kind 20) ended. TypedHolder type 23 is the one
 * the app hands in: it puts the post on the home screen or reports the failure. Exactly one of the
 * two is called, on a download thread.
 */
public interface CallbackRelay {
    void onSuccess(String localPath, ParsedMedia media);

    void onFailure();
}
