package unnamed;

public final class ScopedPath {
    public final String name;
    public final String namespace;
    public final long[] offsets;
    public final PathSegment[] segments;

    public ScopedPath(String namespace, String name, long[] offsets, PathSegment[] segments) {
        this.namespace = namespace;
        this.name = name;
        this.offsets = offsets;
        this.segments = segments;
    }

    /**
     * Joins with a slash, e.g. "a" and "b" give "a/b"; a null part prints as "null".
     */
    public String toPathString() {
        return namespace + "/" + name;
    }
}
