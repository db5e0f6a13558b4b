package unnamed;

import java.util.AbstractList;

import com.google.android.gms.internal.play_billing.zzfz;

/**
 * Base of the protobuf lists: a list that is mutable until made otherwise. Subclasses call
 * ensureMutable before each change.
 */
public abstract class ProtoListBase extends AbstractList implements zzfz {
    public boolean isMutable;

    public ProtoListBase(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
