package unnamed;

/** Work finished by TaskDispatcher type 10. */
public interface PendingCompletion {
    void complete();
}
