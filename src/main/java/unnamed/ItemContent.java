package unnamed;

/** The loaded content of one list item, which the item adapter caches by position. */
public interface ItemContent {
}
