// Stand-in for the next-generation ads SDK's ad request (not served); ads never fill.
package unnamed;

/** An ad request made from its parameters (p6); the second argument is always null here. */
public final class f04 {
    public final p6 params;

    public f04(p6 params, Object extra) {
        this.params = params;
    }
}
