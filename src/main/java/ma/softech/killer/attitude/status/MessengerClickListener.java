/*
 * Click handler that sends the current status message straight to Facebook Messenger, or shows a
 * toast when that app is missing.
 */
package ma.softech.killer.attitude.status;

import android.view.View;
import android.widget.Toast;

final class MessengerClickListener implements View.OnClickListener {
    final Status status;


    MessengerClickListener(Status status) {
        this.status = status;
    }

    @Override
    public final void onClick(View v) {
        // The package must be both installed and enabled for the share to go ahead.
        if (status.isAppInstalled("com.facebook.orca")) {

            status.shareTextTo("com.facebook.orca", Mainlist.statusMessages[status.currentIndex]);
        } else {
            Toast.makeText(status, "Messenger not Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
