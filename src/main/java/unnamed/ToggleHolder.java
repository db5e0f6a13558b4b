package unnamed;

/** The "auto" row of media3-ui's track list (not served): it acts on its ToggleIconView. */
public class ToggleHolder {
    public ToggleIconView toggleView;

    public ToggleHolder(ToggleIconView toggleView) {
        this.toggleView = toggleView;
    }
}
