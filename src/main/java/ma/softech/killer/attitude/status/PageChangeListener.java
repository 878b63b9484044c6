/*
 * Keeps Status in step with the pager on a swipe or arrow move: it stores the selected page as
 * currentIndex and hides whichever arrow would run off either end of Mainlist.statusMessages.
 */
package ma.softech.killer.attitude.status;

import android.support.v4.view.ViewPager;
import android.view.View;

final class PageChangeListener implements ViewPager.OnPageChangeListener {

    final Status status;

    PageChangeListener(Status status) {
        this.status = status;
    }


    // Called when a new page is selected: show only the arrows that still lead somewhere
    @Override
    public final void onPageSelected(int index) {
        this.status.currentIndex = index;
        // Both arrows are shown first so that leaving an end page brings back the arrow hidden
        // there; e.g. with 5 messages, index 0 hides previous and index 4 hides next, and index 2
        // shows both.
        this.status.nextButton.setVisibility(View.VISIBLE);
        this.status.previousButton.setVisibility(View.VISIBLE);
        if (this.status.currentIndex <= 0)
            this.status.previousButton.setVisibility(View.GONE);
        if(this.status.currentIndex >= Mainlist.statusMessages.length-1)
            this.status.nextButton.setVisibility(View.GONE);

    }

    /**
     * Scroll progress and scroll state changes are ignored; only page selection changes state.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
