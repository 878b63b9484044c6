/*
 * Click handler that sends the current status message straight to WhatsApp, or shows a toast when
 * that app is missing.
 */
package ma.softech.killer.attitude.status;

import android.view.View;
import android.widget.Toast;

final class WhatsAppClickListener implements View.OnClickListener {

    final Status status;

    WhatsAppClickListener(Status status) {
        this.status = status;
    }
    @Override
    public final void onClick(View v) {
        // Both installed and enabled are needed; otherwise the toast is shown and nothing is sent.
        if (status.isAppInstalled("com.whatsapp")) {

            status.shareTextTo("com.whatsapp", Mainlist.statusMessages[status.currentIndex]);
        } else {

            Toast.makeText(status, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
