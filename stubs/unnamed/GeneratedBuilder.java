// Stand-in for Firebase In-App Messaging's generated message builder (not served).
package unnamed;

/** Builder around one message instance; build returns that instance. */
public class GeneratedBuilder {
    public Object instance;

    public GeneratedBuilder(Object instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
