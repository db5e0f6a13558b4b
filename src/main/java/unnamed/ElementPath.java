package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A path of element names into an animation; "*" matches any one name and "**" any name. element
 * is the element a resolved path leads to.
 */
public class ElementPath {
    public final ArrayList<String> keys;
    public NamedElement element;

    public ElementPath(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    /** A copy with its own key list. */
    public ElementPath(ElementPath other) {
        this.keys = new ArrayList<>(other.keys);
        this.element = other.element;
    }

    /** Whether the key at depth names the element called name. */
    public boolean matches(int depth, String name) {
        if (depth >= keys.size()) {
            return false;
        }
        String key = keys.get(depth);
        return key.equals(name) || key.equals("*") || key.equals("**");
    }
}
