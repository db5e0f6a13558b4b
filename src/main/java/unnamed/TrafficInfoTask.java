package unnamed;

/** Builds the traffic figures of a finished cronet request for its TrafficRequest's logger (TaskDispatcher type 6). */
public abstract class TrafficInfoTask {
    public TrafficRequest request;

    public abstract Object buildTrafficInfo();
}
