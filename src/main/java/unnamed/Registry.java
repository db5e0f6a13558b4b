package unnamed;

import java.util.HashMap;

/** The two maps of tink's enum converter (TypedHolder.newRegistry): proto enum to object enum, and back. */
public class Registry {
    public HashMap forwardMap;
    public HashMap reverseMap;
}
