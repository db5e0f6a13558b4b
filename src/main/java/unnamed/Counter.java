package unnamed;

/**
 * A call counter that only ever counts up by one (gRPC's call tracer counts started, succeeded and
 * failed calls with it).
 */
public interface Counter {
    void increment();
}
