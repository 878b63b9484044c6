/*
 * Click handler for the Status screen that puts the message currently shown, picked by
 * Status.currentIndex from Mainlist.statusMessages, on the system clipboard and confirms with a
 * short toast.
 */
package ma.softech.killer.attitude.status;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

final class CopyClickListener implements View.OnClickListener {

    final Status status;

    CopyClickListener(Status status) {
        this.status = status;
    }

    @Override
    public final void onClick(View v) {
        ((ClipboardManager) status.getSystemService(Context.CLIPBOARD_SERVICE)).setText(Mainlist.statusMessages[status.currentIndex]);
        Toast.makeText(status.getApplicationContext(), "Text Copied to Clipboard...", Toast.LENGTH_SHORT).show();
    }
}
