package unnamed;

/**
 * Takes the remote address of an image that a chain could not save, while no other download task
 * is active: it goes to the crash log, so a failed save can be traced to its address.
 */
public final class RemoteImageHandler {
    public static RemoteImageHandler instance;

    public static synchronized RemoteImageHandler getInstance() {
        if (instance == null) instance = new RemoteImageHandler();
        return instance;
    }

    public void handle(String url) {
        CrashReporter.getInstance().log("image not saved: " + url);
    }
}
