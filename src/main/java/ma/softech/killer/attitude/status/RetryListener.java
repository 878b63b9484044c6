/*
 * Try Again handler for the splash no-connection dialog: it re-runs Splsscr.checkInternet, which
 * either starts the splash timer or shows the dialog again.
 */
package ma.softech.killer.attitude.status;

import android.content.DialogInterface;

final class RetryListener implements DialogInterface.OnClickListener {
    final Splsscr splashActivity;


    RetryListener(Splsscr splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        this.splashActivity.checkInternet();
    }
}
