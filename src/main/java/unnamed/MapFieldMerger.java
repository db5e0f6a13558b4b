/*
 * Merges protobuf map fields, adding the entries of extensions over those of target and copying
 * target first when it is immutable.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

public final class MapFieldMerger {

  /**
   * Returns target itself when extensions is empty or target is mutable (changed in place);
   * otherwise returns a mutable copy. Keys in extensions overwrite equal keys.
   */
  public static MapFieldLite mergeMaps(Object target, Object extensions) {
    MapFieldLite m = (MapFieldLite) target;
    MapFieldLite m2 = (MapFieldLite) extensions;
    if (!m2.isEmpty()) {
      if (!m.isMutable()) {
        m = m.mutableCopy();
      }
      // putAll checks again that m is mutable.
      if (!m2.isEmpty()) {
        m.putAll(m2);
      }
    }
    return m;
  }
}
