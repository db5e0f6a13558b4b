package unnamed;

public interface DelayedRunner {
    Object runAfter(long delayMillis, y55 task);

    Object runEvery(long periodMillis, y55 task);
}
