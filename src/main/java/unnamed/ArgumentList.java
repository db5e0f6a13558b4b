package unnamed;

import java.util.List;

/** A query's evaluated arguments. */
public interface ArgumentList {
    List items();
}
