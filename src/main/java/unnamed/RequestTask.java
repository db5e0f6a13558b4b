package unnamed;

/** Closes a cronet Java request's connection on the request's executor (kind 2, the only kind built). */
public class RequestTask implements Runnable {
    public final ChannelRequest request; public final int kind;

    public RequestTask(ChannelRequest request, int kind) {
        this.request = request; this.kind = kind;
    }

    @Override public void run() {
        request.fireDisconnect();
    }
}
