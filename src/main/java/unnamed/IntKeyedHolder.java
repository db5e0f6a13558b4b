/*
 * Final subclass that only forwards an int group id to KeyedBase.
 */
package unnamed;

public final class IntKeyedHolder extends KeyedBase {
    public IntKeyedHolder(int groupId) {
        super(groupId);
    }
}
