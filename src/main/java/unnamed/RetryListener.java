package unnamed;

/** Holds a retry's callback, request and view (typed loosely); TaskDispatcher type 13 calls the callback if set. */
public class RetryListener {
    public Object callback;
    public Object request;
    public Object view;
}
