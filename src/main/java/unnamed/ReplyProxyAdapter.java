package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Keeps the boundary interface it adapts. The reference cannot be reassigned.
 */
public final class ReplyProxyAdapter extends JsReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyAdapter(JsReplyProxyBoundaryInterface boundary) {
        super();
        this.boundary = boundary;
    }
}
