package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.ContentMetadata;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

/** Defines the cached content for a single resource. */
public final class CachedContent {

  public final int id;
  public final String key;
  public ContentMetadata metadata;
  public final TreeSet<CacheSpan> cachedSpans;
  public final ArrayList<TimeInterval> excludedRanges;

  public CachedContent(int id, String key, ContentMetadata metadata) {
    this.id = id;
    this.key = key;
    this.metadata = metadata;
    cachedSpans = new TreeSet<>();
    excludedRanges = new ArrayList<TimeInterval>();
  }

  /**
   * Returns how many bytes are cached contiguously from the start of the resource, up to
   * {@code length}. If nothing is cached there, returns the negated length of the hole, capped at
   * {@code length}.
   *
   * @param length The maximum length of the data to be considered.
   * @return the cached length, or the negated hole length.
   */
  public final long getCachedBytesLength(long length) {
    Assertions.checkArgument(length >= 0L);
    // For example, with cached spans [0, 100) and [100, 250) and length 200, the walk reaches 250
    // and returns min(250, 200) = 200. If the first cached span starts at 50, the result is -50.
    CacheSpan lookupSpan = getSpan(0L, length);
    long spanLength = lookupSpan.length;
    boolean isCached = lookupSpan.isCached;
    long queryEnd = Long.MAX_VALUE;
    if (!isCached) {
      // A span length of -1 means no cached span follows, so the hole is unbounded and the result
      // is -length.
      return -Math.min(spanLength == -1L ? Long.MAX_VALUE : spanLength, length);
    }
    if (length >= 0L) {
      queryEnd = length;
    }
    long currentEnd = lookupSpan.position + spanLength;
    if (currentEnd < queryEnd) {
      // tailSet excludes the starting span. A span that starts exactly at currentEnd still extends
      // the contiguous run.
      Iterator<CacheSpan> iterator = cachedSpans.tailSet(lookupSpan, false).iterator();
      while (iterator.hasNext()) {
        CacheSpan next = iterator.next();
        if (next.position > currentEnd) {
          // A gap follows the contiguous cached range
          break;
        }
        currentEnd = Math.max(currentEnd, next.position + next.length);
        if (currentEnd >= queryEnd) {
          break;
        }
      }
    }
    return Math.min(currentEnd, length);
  }

  /**
   * Returns the cached span containing {@code position}, or else a new hole span reaching up to
   * the next cached span, limited by {@code length} (-1 for unbounded).
   *
   * @param position The position of the span being queried relative to the start of the resource.
   * @param length The maximum length of a returned hole span.
   * @return The corresponding CacheSpan.
   */
  public final CacheSpan getSpan(long position, long length) {
    // Create a lookup CacheSpan
    CacheSpan lookupSpan = new CacheSpan(key, position, -1L, C.TIME_UNSET, null);

    // Get the existing CacheSpan if any
    CacheSpan floorSpan = cachedSpans.floor(lookupSpan);
    // floor gives the last span ordered at or before the lookup. It is returned only if it
    // actually covers position.
    if (floorSpan != null && floorSpan.position + floorSpan.length > position) {
      return floorSpan;
    }
    CacheSpan ceilSpan = cachedSpans.ceiling(lookupSpan);
    if (ceilSpan != null) {
      long gapLength = ceilSpan.position - position;
      // The hole reaches up to the next cached span, capped by length unless length is -1. With no
      // later span, the given length, even -1, is kept.
      length = length == -1L ? gapLength : Math.min(gapLength, length);
    }
    return new CacheSpan(key, position, length, C.TIME_UNSET, null);
  }

  /**
   * Returns whether the range [position, position + length) lies within an excluded range.
   *
   * @param position The start of the range relative to the start of the resource.
   * @param length The length of the range.
   */
  public final boolean isRangeLocked(long position, long length) {
    for (int i = 0; i < excludedRanges.size(); i++) {
      TimeInterval item = excludedRanges.get(i);
      // An entry whose end is -1 covers everything from its start onward. Otherwise the entry
      // spans [start, start + end), and an unbounded query (length -1) never matches.
      if (item.end == -1L ? position >= item.start
          : length != -1L
              && item.start <= position
              && position + length <= item.start + item.end) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CachedContent that = (CachedContent) o;
    return id == that.id && key.equals(that.key)
        && cachedSpans.equals(that.cachedSpans) && metadata.equals(that.metadata);
  }

  @Override
  public final int hashCode() {
    // cachedSpans and excludedRanges are left out of the hash. Objects that are equal still hash
    // equal, and adding spans does not change the hash.
    int result = 31 * id + key.hashCode();
    return result * 31 + metadata.hashCode();
  }
}
