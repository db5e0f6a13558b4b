package unnamed;

/**
 * Base of holders keyed by an int group id.
 */
public class KeyedBase {
    public final int groupId;

    public KeyedBase(int groupId) {
        this.groupId = groupId;
    }
}
