/*
 * Drives Status with Robolectric, each time opened at an index passed under the "no" extra. It
 * checks paging by arrow buttons and by swipe, arrows hidden at either end, copying, sharing
 * through a chooser, sending straight to installed apps, and the action bar items. shownMessage
 * reads the page the pager has actually scrolled to, so a wrong index and a wrong scroll both show
 * up.
 */
package ma.softech.killer.attitude.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {

    /**
     * With twelve messages this is 11.
     */
    static final int LAST = Mainlist.statusMessages.length - 1;

    static Status open(int no) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Status.class).putExtra("no", no);
        return Robolectric.buildActivity(Status.class, intent).setup().get();
    }

    /** The text of the page the pager has scrolled to. */
    static String shownMessage(Status status) {
        ViewPager pager = (ViewPager) status.findViewById(R.id.viewpager);
        pager.computeScroll(); // as a drawn frame would, once the smooth scroll's time is up
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge sits at the current scroll is the one in view; if the
            // scroll has not settled on any page, null is returned and the comparison fails.
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.findViewById(R.id.textview)).getText().toString();
            }
        }
        return null;
    }

    static void click(Status status, int id) {
        status.findViewById(id).performClick();
        // One second of looper time lets the smooth page scroll and any posted work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * previous and next are expected visibilities, View.VISIBLE or View.GONE.
     */
    static void assertAt(Status status, int index, int previous, int next) {
        assertEquals(index, status.currentIndex);
        assertEquals(Mainlist.statusMessages[index], shownMessage(status));
        assertEquals(previous, status.previousButton.getVisibility());
        assertEquals(next, status.nextButton.getVisibility());
    }

    @Test
    public void pagesWithArrowsAndSwipes() {
        Status status = open(1);
        assertAt(status, 1, View.VISIBLE, View.VISIBLE);
        click(status, R.id.previous);
        assertAt(status, 0, View.GONE, View.VISIBLE);
        // At index 0 a further press must leave the index at 0.
        click(status, R.id.previous);
        assertAt(status, 0, View.GONE, View.VISIBLE);
        click(status, R.id.next);
        assertAt(status, 1, View.VISIBLE, View.VISIBLE);

        ViewPager pager = (ViewPager) status.findViewById(R.id.viewpager);
        pager.beginFakeDrag();
        // Dragging left by 70% of the pager's width passes the halfway point, so the pager settles
        // on the next page: 1 becomes 2.
        pager.fakeDragBy(-pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertAt(status, 2, View.VISIBLE, View.VISIBLE);

        // Opening at 10 and pressing next reaches 11, the last message, where next is hidden and
        // another press changes nothing.
        status = open(LAST - 1);
        click(status, R.id.next);
        assertAt(status, LAST, View.VISIBLE, View.GONE);
        click(status, R.id.next);
        assertAt(status, LAST, View.VISIBLE, View.GONE);
    }

    @Test
    public void copiesTheWholeMessage() {
        Status status = open(1);
        click(status, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) status.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Mainlist.statusMessages[1], clipboard.getText().toString());
        assertEquals("Text Copied to Clipboard...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheShownMessageThroughAChooser() {
        Status status = open(0);
        // Moving one page before sharing proves the share uses the current page, not the index
        // Status opened at.
        click(status, R.id.next);
        click(status, R.id.share);
        Intent chooser = shadowOf(status).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Mainlist.statusMessages[1], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Registers a package with the given enabled flag in Robolectric's package manager, so the app
     * lookups see it.
     */
    static void install(Status status, String packageName, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(status.getPackageManager()).installPackage(info);
    }

    @Test
    public void sendsStraightToInstalledAppsOnly() {
        Status status = open(1);
        install(status, "com.whatsapp", true);
        // Hike is present but disabled, and the test expects it to count as not installed;
        // Messenger is not registered at all.
        install(status, "com.bsb.hike", false);

        click(status, R.id.whatsapp);
        Intent send = shadowOf(status).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The intent names the package, so it goes straight to that app with no chooser.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Mainlist.statusMessages[1], send.getStringExtra(Intent.EXTRA_TEXT));

        click(status, R.id.facebook);
        assertEquals("Messenger not Installed", ShadowToast.getTextOfLatestToast());
        click(status, R.id.hike);
        assertEquals("Hike not Installed", ShadowToast.getTextOfLatestToast());
        // The WhatsApp intent was already taken off the queue, so any started activity here would
        // come from the two failed sends.
        assertNull(shadowOf(status).getNextStartedActivity());
    }

    @Test
    public void actionBarGoesUpAndSharesTheStoreLink() {
        Status status = open(0);
        // True means the activity handled the item; the shared text is the store page link built
        // from the package name.
        assertTrue(shadowOf(status).clickMenuItem(R.id.sha));
        Intent send = shadowOf(status).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=ma.softech.killer.attitude.status",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // The home item must close Status.
        assertTrue(shadowOf(status).clickMenuItem(android.R.id.home));
        assertTrue(status.isFinishing());
    }
}
