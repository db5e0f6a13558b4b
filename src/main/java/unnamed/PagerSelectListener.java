package unnamed;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerSelectListener implements PagerListener {
  public final int kind;
  public final ViewGroup target;

  public PagerSelectListener(ViewGroup viewGroup, int kind) {
    this.kind = kind;
    this.target = viewGroup;
  }

  /**
   * The cast depends on kind. 0 needs a PagerView and any other value a ViewPager2; a mismatched
   * target throws ClassCastException.
   */
  @Override
  public final void onPageSelected(PageChangeEvent pageChangeEvent) {
    switch (this.kind) {
      default: {
        ViewPager2 pager = (ViewPager2) this.target;
        int position = pageChangeEvent.position;
        Object state = pager.n.b;
        pager.b(position);
        return;
      }
      case 0: {
        ((PagerView) this.target).setCurrentItem(pageChangeEvent.position);
        return;
      }
    }
  }
}
