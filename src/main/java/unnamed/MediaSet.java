/*
 * Holds an HLS multivariant playlist's variants and four lists of renditions as unmodifiable
 * views. The constructor collects each distinct URL, variants first, then renditions list by list.
 * copy keeps only the entries picked by a list of StreamKeys, via selectByKind, and builds a new
 * set, so uniqueUris is computed again from the filtered lists.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.common.Format;
import androidx.media3.common.StreamKey;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist.Rendition;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist.Variant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MediaSet extends NamedItemList {
  /**
   * Blank name, no extra, enabled false, and every list and the map empty.
   */
  public static final MediaSet EMPTY =
      new MediaSet(
          "",
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          null /* extra */,
          Collections.emptyList(),
          false,
          Collections.emptyMap(),
          Collections.emptyList());

  /**
   * Example: a variant at URL a and renditions at a and b give [a, b]; each URL keeps the place of
   * its first appearance.
   */
  public final List uniqueUris;
  public final List primaryItems;
  public final List secondaryItems;
  public final List tertiaryItems;
  public final List quaternaryItems;
  public final List trailingItems;
  public final Format extra;

  public final List extras;

  public final Map metadata;

  public final List tags;

  public MediaSet(String name, List items, List primaryItems,
      List secondaryItems, List tertiaryItems, List quaternaryItems, List trailingItems,
      Format extra, List extras,
      boolean enabled,
      Map metadata, List tags) {
    super(name, items, enabled);

    ArrayList uniqueUris = new ArrayList<>();
    for (int i = 0; i < primaryItems.size(); i++) {
      // primaryItems must hold only Variant objects, or the cast throws ClassCastException.
      Uri uri = ((Variant) primaryItems.get(i)).url;
      if (!uniqueUris.contains(uri)) {
        uniqueUris.add(uri);
      }
    }
    addUniqueUris(secondaryItems, uniqueUris);
    addUniqueUris(tertiaryItems, uniqueUris);
    addUniqueUris(quaternaryItems, uniqueUris);
    addUniqueUris(trailingItems, uniqueUris);

    // These wrap the caller's lists without copying, so later changes to those lists show through.
    this.uniqueUris = Collections.unmodifiableList(uniqueUris);
    this.primaryItems = Collections.unmodifiableList(primaryItems);
    this.secondaryItems = Collections.unmodifiableList(secondaryItems);
    this.tertiaryItems = Collections.unmodifiableList(tertiaryItems);
    this.quaternaryItems = Collections.unmodifiableList(quaternaryItems);
    this.trailingItems = Collections.unmodifiableList(trailingItems);
    this.extra = extra;
    // extras alone may be null; the other lists and metadata are wrapped unconditionally, and a
    // null one throws NullPointerException.
    this.extras = extras != null ? Collections.unmodifiableList(extras) : null;
    this.metadata = Collections.unmodifiableMap(metadata);
    this.tags = Collections.unmodifiableList(tags);
  }

  /**
   * Every element must be a Rendition, or the cast throws ClassCastException.
   */
  public static void addUniqueUris(List items, ArrayList uniqueUris) {
    for (int i = 0; i < items.size(); i++) {
      Uri uri = ((Rendition) items.get(i)).url;
      if (!uniqueUris.contains(uri)) {
        uniqueUris.add(uri);
      }
    }
  }

  /**
   * Keeps items[i] when some stream key has this group index (kind) and stream index i. The output follows items order, not
   * marker order, and the break means duplicate markers add an item once. Example: markers (kind
   * 0, index 2) and (kind 0, index 0) yield items[0], then items[2].
   */
  public static ArrayList selectByKind(final int kind, List items, List markers) {
    ArrayList newItems = new ArrayList<>(markers.size());
    for (int i = 0; i < items.size(); i++) {
      Object item = items.get(i);
      for (int j = 0; j < markers.size(); j++) {
        StreamKey marker = (StreamKey) markers.get(j);
        if (marker.groupIndex == kind && marker.streamIndex == i) {
          newItems.add(item);
          break;
        }
      }
    }
    return newItems;
  }

  @Override
  public final Object copy(List newItems) {
    // Group indexes 0, 1 and 2 select from the primary, tertiary and quaternary lists; the
    // secondary and trailing lists are emptied whatever keys are given. Example: keys (1, 0) and
    // (0, 3) keep primaryItems[3] and tertiaryItems[0].
    ArrayList newPrimaryItems = selectByKind(0, primaryItems, newItems);
    List newSecondaryItems = Collections.emptyList();
    ArrayList newTertiaryItems = selectByKind(1, tertiaryItems, newItems);
    ArrayList newQuaternaryItems = selectByKind(2, quaternaryItems, newItems);
    List newTrailingItems = Collections.emptyList();

    // name, items, extra, extras, enabled, metadata and tags carry over unchanged.
    return new MediaSet(
        name,
        items,
        newPrimaryItems,
        newSecondaryItems,
        newTertiaryItems,
        newQuaternaryItems,
        newTrailingItems,
        extra,
        extras,
        enabled,
        metadata,
        tags);
  }
}
