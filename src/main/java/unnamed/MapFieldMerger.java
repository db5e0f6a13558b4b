package unnamed;

public final class MapFieldMerger {

  /**
   * An empty extensions map returns target unchanged. An immutable target is copied before
   * merging; a mutable one is updated in place.
   */
  public static MapField mergeMaps(Object target, Object extensions) {
    MapField m = (MapField) target;
    MapField m2 = (MapField) extensions;
    if (!m2.isEmpty()) {
      if (!m.isMutable) {
        m = m.copy();
      }
      m.checkMutable();
      if (!m2.isEmpty()) {
        m.putAll(m2);
      }
    }
    return m;
  }
}
