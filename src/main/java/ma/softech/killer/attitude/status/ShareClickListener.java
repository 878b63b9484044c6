package ma.softech.killer.attitude.status;

import android.content.Intent;
import android.view.View;

final class ShareClickListener implements View.OnClickListener {

    final Status status;

    ShareClickListener(Status status) {
        this.status = status;
    }

    /**
     * Offers the full message at currentIndex, newlines kept, to any app that takes plain text.
     */
    @Override
    public final void onClick(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, Mainlist.statusMessages[status.currentIndex]);
        status.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
}
