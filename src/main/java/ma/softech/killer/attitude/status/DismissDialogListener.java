/*
 * Dialog button handler that keeps no state and simply cancels the dialog it is attached to.
 */
package ma.softech.killer.attitude.status;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
