/*
 * Names a scoped item by namespace and name and carries its offsets and EventMessage segments;
 * toPathString joins the two names with a slash, so namespace "a" and name "b" give "a/b".
 */
package unnamed;

import androidx.media3.extractor.metadata.emsg.EventMessage;

public final class ScopedPath {
    public final String name;
    public final String namespace;
    public final long[] offsets;
    public final EventMessage[] segments;

    public ScopedPath(String namespace, String name, long[] offsets, EventMessage[] segments) {
        this.namespace = namespace;
        this.name = name;
        this.offsets = offsets;
        this.segments = segments;
    }

    public String toPathString() {
        return namespace + "/" + name;
    }
}
