package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * One observer of an ObservableValue with its active flag and the last version it was given.
 * On becoming active it receives the current value if it has not seen it yet.
 */
public abstract class ObserverEntry {
    public final ObservableValue data;
    public final Observer observer;
    public boolean active;
    public int lastVersion = -1;

    public ObserverEntry(ObservableValue data, Observer observer) {
        this.data = data;
        this.observer = observer;
    }

    public abstract boolean shouldBeActive();

    public boolean isAttachedTo(LifecycleOwner owner) {
        return false;
    }

    public void detachObserver() {
    }

    public void activeStateChanged(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        if (active && lastVersion < data.version) {
            lastVersion = data.version;
            observer.onChanged(data.value);
        }
    }
}
