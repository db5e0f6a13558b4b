/*
 * A resolvable future whose pending description shows the tag of its Completer, which it reaches
 * only through the reference held in CompleterRef.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class CompleterDescription extends AbstractResolvableFuture {
    public final CompleterRef completerRef;

    public CompleterDescription(CompleterRef completerRef) {
        this.completerRef = completerRef;
    }

    @Override
    public final String pendingToString() {
        // completerReference can yield null once it is cleared; the branch below reports that case
        // in place of a tag.
        Completer completer = (Completer) completerRef.completerReference.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }

        return "tag=[" + completer.tag + "]";
    }
}
