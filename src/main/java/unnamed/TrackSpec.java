package unnamed;

/**
 * Holds a label with three ints. The four-argument form stores its ints in size, startIndex and
 * count in that order, while the three-argument form sets count to -1.
 */
public final class TrackSpec {
   public final String label;
   public final int size;
   public final int startIndex;
   public final int count;

   public TrackSpec(int rendererIndex, int renderWidth, int renderHeight, String label) {
      super();
      this.size = rendererIndex;
      this.startIndex = renderWidth;
      this.count = renderHeight;
      this.label = label;
   }

   public TrackSpec(String label, int index, int start) {
      super();
      this.label = label;
      this.size = index;
      this.startIndex = start;
      this.count = -1;
   }
}
