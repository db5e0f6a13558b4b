package unnamed;

/**
 * The cronet request side of a traffic report (cronet's logger is not in cronet-api): the logger
 * that takes the report and the id of the request's source.
 */
public class TrafficRequest {
    public Logger logger;
    public long sourceId;

    /** Takes the traffic figures of one finished request. */
    public interface Logger {
        void logTrafficInfo(long sourceId, Object trafficInfo);
    }
}
