package unnamed;

/** Library internal of the ads SDK: takes the fetcher that later calls go through. */
public interface FetcherReceiver {
    void setListener(ObjectFetcher fetcher);
}
