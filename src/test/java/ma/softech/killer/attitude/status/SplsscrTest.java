/*
 * Launches Splsscr the way a phone would and checks where it goes next. With an active network it
 * starts Mainlist after its wait and finishes; with none it shows a dialog that back cannot
 * dismiss, and each positive press shows a new dialog until a network is active. The wait happens
 * on a background thread, so followSplash polls the clock and idles the main looper instead of
 * advancing the looper alone.
 */
package ma.softech.killer.attitude.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplsscrTest {

    /** Launches the manifest's launcher activity, as a phone would. */
    static Splsscr launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The package's launch intent carries the main action and launcher category a phone's
        // launcher would send.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return (Splsscr) Robolectric.buildActivity(Splsscr.class, intent).setup().get();
    }

    /** Lets the splash wait run out on its background thread, then returns what it started. */
    static Intent followSplash(Splsscr splash) throws InterruptedException {
        // Polls every 50 ms for at most 10000 ms, stopping early once the splash is finishing;
        // idling each round runs whatever the background thread posted to the main thread.
        long end = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null when nothing was started, for example if the 10 s run out first.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withNetworkOpensTheListAfterTheWait() throws InterruptedException {
        Splsscr splash = launch();
        Intent next = followSplash(splash);
        assertEquals(Mainlist.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutNetworkRetriesUntilOneIsActive() throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the real network can be restored later in the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network is how the test makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splsscr splash = launch();

        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // Not cancelable, so the only way on is the positive button.
        assertFalse(shadowOf(first).isCancelable());
        ((AlertDialog) first).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog second = ShadowDialog.getLatestDialog();
        // Retrying while still offline must give a fresh dialog rather than reuse the first one.
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        // With the network back, one more press lets the splash carry on to the list.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        ((AlertDialog) second).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Mainlist.class.getName(), followSplash(splash).getComponent().getClassName());
    }
}
