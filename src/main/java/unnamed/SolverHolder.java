package unnamed;

/** Holds the counters of a call-tracing transport (TypedHolder types 28 and 29 count started, succeeded and failed calls in config). */
public class SolverHolder {
    public final SolverConfig config;

    public SolverHolder(SolverConfig config) {
        this.config = config;
    }
}
