/*
 * Next arrow handler: moves Status to the following message and scrolls the pager there, which in
 * turn lets PageChangeListener update the arrows.
 */
package ma.softech.killer.attitude.status;

import android.support.v4.view.ViewPager;
import android.view.View;

final class NextClickListener implements View.OnClickListener {

    final Status status;
    final ViewPager pager;

    NextClickListener(Status status, ViewPager pager) {
        this.status = status;
        this.pager = pager;
    }

    @Override
    public final void onClick(View v) {
        // Stops at the last message; e.g. with 10 messages, a click at index 9 does nothing.
        if (status.currentIndex < Mainlist.statusMessages.length - 1) {
            status.currentIndex += 1;
            this.pager.setCurrentItem(status.currentIndex);
        }
    }
}
