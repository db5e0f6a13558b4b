/*
 * Static accessor for whether a view group clips its children to its padding.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroups {
   public static boolean isClipToPadding(ViewGroup group) {
      return group.getClipToPadding();
   }
}
