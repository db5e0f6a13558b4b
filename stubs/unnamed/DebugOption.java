// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** One entry of the ads debug menu: the dialog item index it answers to. */
public class DebugOption {
    public final int id;

    public DebugOption(int id) {
        this.id = id;
    }
}
