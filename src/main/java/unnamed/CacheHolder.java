package unnamed;

public abstract class CacheHolder {
    public static final RunnableScheduler cache;

    static {
        cache = new RunnableScheduler(12);
    }
}
