package unnamed;

/**
 * One class for three operators; type picks the observer wrapped around the downstream.
 */
public final class DispatchTask2 extends v1 {
    public final int type;
    public final Object payload;

    public DispatchTask2(g63 upstream, Object payload, int type) {
        super(upstream);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void c(w63 observer) {
        int type = this.type;
        Object payload = this.payload;
        g63 upstream = this.a;
        // The payload must match the class its type expects, or subscribing throws
        // ClassCastException; any type other than 0 or 1 is treated as g63.
        switch (type) {
            case 0:
                upstream.b(new FilterSingleObserver(observer, (iz3) payload, 0));
                break;
            case 1:
                upstream.b(new v63(observer, (rl4) payload));
                break;
            default:
                g63 other = (g63) payload;
                upstream.b(new je0(observer, 5, other));
                break;
        }
    }
}
