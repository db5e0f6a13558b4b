// Stand-in for Firebase Analytics' set-user-property task (not served); the property is kept in memory.
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Sets one user property in the analytics store when run; a null value clears it. */
public final class SetUserPropertyTask implements Runnable {
    public final FirebaseAnalytics.Store store;
    public final String name;
    public final Object value;

    public SetUserPropertyTask(FirebaseAnalytics.Store store, String origin, String name, Object value, boolean internal) {
        this.store = store;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        if (value == null) {
            store.userProperties.remove(name);
        } else {
            store.userProperties.put(name, value);
        }
    }
}
