// Stand-in for an internal of the Pangle (bytedance) ads SDK event log (not served).
package unnamed;

/** Names an event log database and says whether its rows are encrypted. */
public class EventDbConfig {
    public final String name;
    public final boolean encrypted;

    public EventDbConfig(String name, boolean encrypted) {
        this.name = name;
        this.encrypted = encrypted;
    }

    public String getName() {
        return name;
    }

    public boolean isEncrypted() {
        return encrypted;
    }
}
