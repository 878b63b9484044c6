/*
 * Previous arrow handler: moves Status back one message and scrolls the pager there, which
 * triggers PageChangeListener to update the arrows.
 */
package ma.softech.killer.attitude.status;

import android.support.v4.view.ViewPager;
import android.view.View;

final class PreviousClickListener implements View.OnClickListener {

    final Status status;
    final ViewPager pager;

    PreviousClickListener(Status status, ViewPager pager) {
        this.status = status;
        this.pager = pager;
    }

    @Override
    public final void onClick(View v) {
        // At index 0 a click does nothing, so the index never goes negative.
        if (status.currentIndex > 0) {
            status.currentIndex -= 1;
            this.pager.setCurrentItem(status.currentIndex);
        }
    }
}
