package unnamed;

public final class FlagComparator implements Comparable
{
    public final boolean isFlagged;
    public final boolean isPreferred;
    
    public FlagComparator(final ExtraData extraData, final int supportFlags) {
        // Only bit 0 of extraData.flags counts.
        this.isFlagged = ((extraData.flags & 0x1) != 0x0);
        this.isPreferred = Helper.isSupported(supportFlags, false);
    }
    
    @Override
    public final int compareTo(final Object o) {
        final FlagComparator flagComparator = (FlagComparator)o;
        final boolean isPreferred = this.isPreferred;
        final boolean isPreferred2 = flagComparator.isPreferred;
        // isPreferred is compared before isFlagged, so the flag only orders entries that are
        // equally preferred.
        return ComparisonChain.a.c(isPreferred, isPreferred2).c(this.isFlagged, flagComparator.isFlagged).result();
    }
}
