/*
 * An IllegalStateException that just passes its message to the superclass.
 */
package unnamed;

public final class StateCheckException extends IllegalStateException {
    public StateCheckException(String message) {
        super(message);
    }
}
