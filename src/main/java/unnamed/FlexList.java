/*
 * A random-access List whose withSize returns a FlexList for a requested size.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface FlexList extends List, RandomAccess {

    FlexList withSize(int size);
}
