/*
 * Ad listener for the Status interstitial; onAdLoaded does nothing, so a finished load only
 * matters when onBackPressed checks isLoaded.
 */
package ma.softech.killer.attitude.status;

import com.google.android.gms.ads.AdListener;

final class StatusAdListener extends AdListener {

    final Status status;

    StatusAdListener(Status status) {
        this.status = status;
    }


    @Override
    public final void onAdLoaded() {
    }
}
