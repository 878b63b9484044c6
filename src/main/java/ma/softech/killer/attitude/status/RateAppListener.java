/*
 * Rate button handler that opens the store page for AppConfig.packageName, records that the rate
 * prompt should not appear again, and closes the dialog.
 */
package ma.softech.killer.attitude.status;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

final class RateAppListener implements DialogInterface.OnClickListener {

    final Context context;
    final SharedPreferences.Editor editor;

    RateAppListener(Context context, SharedPreferences.Editor editor) {
        this.context = context;
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        this.context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + AppConfig.packageName)));
        // The editor is optional; when given, "dontshowagain" is saved with commit, which writes
        // synchronously before the dialog is cancelled.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        dialog.cancel();
    }
}
