package unnamed;

/** Updated by TaskDispatcher type 14. */
public interface StateUpdater {
    void update();
}
