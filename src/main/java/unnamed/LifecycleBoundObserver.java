/*
 * Ties an observer entry to a LifecycleOwner, so the entry is active only while the owner is at
 * least STARTED, and removes it from the ObservableValue when the owner is destroyed. Lifecycle
 * events arrive in onStateChanged, which recomputes activity through shouldBeActive and the
 * inherited activeStateChanged. detachObserver unregisters this wrapper from the lifecycle during
 * removal.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

public final class LifecycleBoundObserver extends ObserverEntry implements LifecycleEventObserver {
    public final ObservableValue liveData;
    public final LifecycleOwner owner;

    public LifecycleBoundObserver(ObservableValue liveData, LifecycleOwner owner, Observer dataObserver) {
        super(liveData, dataObserver);
        this.liveData = liveData;
        this.owner = owner;
    }

    @Override
    public final void detachObserver() {
        this.owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isAttachedTo(LifecycleOwner source) {
        return this.owner == source;
    }

    @Override
    public final boolean shouldBeActive() {
        // The owner's lifecycle must be a LifecycleRegistry, or the cast throws. RESUMED also
        // counts as active.
        return ((LifecycleRegistry) this.owner.getLifecycle()).getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleOwner lifecycleOwner = this.owner;
        Lifecycle.State currentState = ((LifecycleRegistry) lifecycleOwner.getLifecycle()).getCurrentState();
        // On DESTROYED, the entry stored under this observer is removed, unregistered from the
        // lifecycle and deactivated; if no entry is found, nothing else happens.
        if (currentState == Lifecycle.State.DESTROYED) {
            ObservableValue data = this.liveData;
            ObservableValue.assertMainThread("removeObserver");
            ObserverEntry removed = data.observers.remove(observer);
            if (removed != null) {
                removed.detachObserver();
                removed.activeStateChanged(false);
                return;
            }
            return;
        }
        // Keep re-evaluating as long as the state changes during the callback.
        Lifecycle.State previousState = null;
        // For example, if activating moves the owner from STARTED to RESUMED, a second pass runs
        // with the new state.
        while (previousState != currentState) {
            previousState = currentState;
            activeStateChanged(shouldBeActive());
            currentState = ((LifecycleRegistry) lifecycleOwner.getLifecycle()).getCurrentState();
        }
    }
}
