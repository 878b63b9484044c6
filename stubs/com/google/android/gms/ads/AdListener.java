// Stand-in for the Google Mobile Ads SDK's ad listener, which is not served here. No ad ever loads,
// so its callback is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
