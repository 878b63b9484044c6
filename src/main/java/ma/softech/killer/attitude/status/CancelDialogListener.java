/*
 * Dialog button handler that closes its dialog by cancelling it, which also runs any cancel
 * listener the dialog has.
 */
package ma.softech.killer.attitude.status;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

    final Mainlist mainList;

    CancelDialogListener(Mainlist mainList) {
        this.mainList = mainList;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
