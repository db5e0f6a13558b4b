/*
 * Moves a pager to the page that matches a selected tab; reselecting or leaving a tab does
 * nothing.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PagerSelectListener implements TabLayout.OnTabSelectedListener {
  public final int kind;
  public final ViewGroup target;

  public PagerSelectListener(ViewGroup viewGroup, int kind) {
    this.kind = kind;
    this.target = viewGroup;
  }

  /**
   * The cast depends on kind. 0 needs a ViewPager and any other value a ViewPager2; a mismatched
   * target throws ClassCastException.
   */
  @Override
  public final void onTabSelected(TabLayout.Tab pageChangeEvent) {
    switch (this.kind) {
      default: {
        ViewPager2 pager = (ViewPager2) this.target;
        // The tab's position is used directly as the page index, so tabs and pages must be in the
        // same order.
        int position = pageChangeEvent.getPosition();
        Object state = pager.isFakeDragging();
        pager.setCurrentItem(position);
        return;
      }
      case 0: {
        ((ViewPager) this.target).setCurrentItem(pageChangeEvent.getPosition());
        return;
      }
    }
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {}

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {}
}
