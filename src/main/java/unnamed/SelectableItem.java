package unnamed;

/** A list item that can be selected: its position and its content, null while not loaded. */
public interface SelectableItem {
    ItemContent getContent();

    int getPosition();
}
