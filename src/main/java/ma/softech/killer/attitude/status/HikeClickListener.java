/*
 * Click handler that sends the current status message straight to Hike, or shows a toast when that
 * app is missing.
 */
package ma.softech.killer.attitude.status;

import android.view.View;
import android.widget.Toast;

final class HikeClickListener implements View.OnClickListener {

    final Status status;

    HikeClickListener(Status status) {
        this.status = status;
    }
    @Override
    public final void onClick(View v) {
        // isAppInstalled is true only when the package exists and is enabled, so a disabled app
        // also gets the toast.
        if (status.isAppInstalled("com.bsb.hike")) {

            status.shareTextTo("com.bsb.hike", Mainlist.statusMessages[status.currentIndex]);
        } else {

            Toast.makeText(status, "Hike not Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
