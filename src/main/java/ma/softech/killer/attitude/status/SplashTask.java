/*
 * Background task that holds the splash screen for a moment and then opens Mainlist. onPreExecute
 * builds the Intent on the UI thread, doInBackground only sleeps, and onPostExecute launches the
 * Intent and finishes Splsscr so back does not return to the splash.
 */
package ma.softech.killer.attitude.status;

import android.content.Intent;
import android.os.AsyncTask;

final class SplashTask extends AsyncTask {

    Intent launchIntent;

    final Splsscr splashActivity;


    SplashTask(Splsscr splashActivity) {

        this.splashActivity = splashActivity;
    }


    @Override
    protected final Object doInBackground(Object[] objects) {
        // Keep the splash screen visible for a moment
        try {
            // Waits 1500 ms; an interrupt just cuts the wait short and the launch still follows.
            Thread.sleep(1500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected final void onPostExecute(Object o) {
        super.onPostExecute(o);
        this.splashActivity.startActivity(this.launchIntent);
        // Finishing removes the splash from the back stack once Mainlist is started.
        this.splashActivity.finish();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        this.launchIntent = new Intent(this.splashActivity, Mainlist.class);
    }
}
