package unnamed;

public final class LifecycleBoundObserver extends ObserverEntry implements LifecycleEventListener {
    public final ObservableValue liveData;
    public final LifecycleSource owner;

    public LifecycleBoundObserver(ObservableValue liveData, LifecycleSource owner, DataObserver dataObserver) {
        super(liveData, dataObserver);
        this.liveData = liveData;
        this.owner = owner;
    }

    @Override
    public final void detachObserver() {
        this.owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isAttachedTo(LifecycleSource source) {
        return this.owner == source;
    }

    @Override
    public final boolean shouldBeActive() {
        return ((TrackedLifecycle) this.owner.getLifecycle()).state.compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        LifecycleSource lifecycleOwner = this.owner;
        LifecycleState currentState = ((TrackedLifecycle) lifecycleOwner.getLifecycle()).state;
        if (currentState == LifecycleState.DESTROYED) {
            ObservableValue data = this.liveData;
            ObservableValue.assertMainThread("removeObserver");
            ObserverEntry removed = (ObserverEntry) data.observers.remove(observer);
            if (removed != null) {
                removed.detachObserver();
                removed.activeStateChanged(false);
                return;
            }
            return;
        }
        // Keep re-evaluating as long as the state changes during the callback.
        LifecycleState previousState = null;
        while (previousState != currentState) {
            previousState = currentState;
            activeStateChanged(shouldBeActive());
            currentState = ((TrackedLifecycle) lifecycleOwner.getLifecycle()).state;
        }
    }
}
