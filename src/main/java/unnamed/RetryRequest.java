package unnamed;

/** The request a retry is asked for (TaskDispatcher type 13). */
public interface RetryRequest {
}
