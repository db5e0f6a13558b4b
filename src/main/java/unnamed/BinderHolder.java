package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        // Returns whatever binder was last assigned. It is null until the field is set.
        return this.binder;
    }
}
