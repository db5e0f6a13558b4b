/*
 * Orders tracks by two booleans computed once in the constructor: first whether the renderer
 * supports the format, then whether its default-selection bit is set. compareFalseFirst ranks
 * false below true, so a supported default track compares greatest, and equal booleans on both
 * give 0.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.RendererCapabilities;
import com.google.common.collect.ComparisonChain;

public final class FlagComparator implements Comparable
{
    public final boolean isFlagged;
    public final boolean isPreferred;
    
    public FlagComparator(final Format extraData, final int supportFlags) {
        // Only bit 0 of the selection flags (default track) counts.
        this.isFlagged = ((extraData.selectionFlags & 0x1) != 0x0);
        this.isPreferred = RendererCapabilities.isFormatSupported(supportFlags, false);
    }
    
    @Override
    public final int compareTo(final Object o) {
        final FlagComparator flagComparator = (FlagComparator)o;
        final boolean isPreferred = this.isPreferred;
        final boolean isPreferred2 = flagComparator.isPreferred;
        return ComparisonChain.start().compareFalseFirst(isPreferred, isPreferred2).compareFalseFirst(this.isFlagged, flagComparator.isFlagged).result();
    }
}
