package unnamed;

/** A library's name and version, as firebase reports the versions of the libraries in use. */
public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
