// Stand-in for the next-generation ads SDK's error record (not served); messages are kept in memory.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The ads SDK's error record: e(error) gives the shared record, whose list s keeps the messages added, in order. */
public final class b36 {
    public static final b36 instance = new b36();

    public final List<String> s = new ArrayList<>();

    public static b36 e(Throwable error) {
        return instance;
    }
}
