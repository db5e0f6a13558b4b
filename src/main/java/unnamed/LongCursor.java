/*
 * Reports a position and a length and steps with next; FACTORY is one shared instance.
 */
package unnamed;

public interface LongCursor {
    CursorFactory FACTORY = new CursorFactory(24);

    long getPosition();

    long getLength();

    boolean next();
}
