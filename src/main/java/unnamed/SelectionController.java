package unnamed;

/**
 * Redraws a selectable list after its cached contents change. A refresh with no change since the
 * last one tells nobody.
 */
public class SelectionController {
    public final ItemAdapter adapter;
    public boolean dirty;

    public SelectionController(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    public void refresh() {
        if (dirty) {
            dirty = false;
            adapter.notifyChanged();
        }
    }
}
