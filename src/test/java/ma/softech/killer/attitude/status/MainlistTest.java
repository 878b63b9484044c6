/*
 * Checks with Robolectric that Mainlist shows each status message as one list row and that a tap
 * opens Status at that message, then drives the rating prompt across several starts. Starts within
 * one test share the app's preferences, so the order of presses matters: "Later" and "Cancel"
 * store nothing and the prompt returns, while "Rate" opens the store page and keeps the prompt
 * from showing again.
 */
package ma.softech.killer.attitude.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainlistTest {

    /**
     * setup() runs create, start and resume, so the list is filled and, if not yet rated, the
     * prompt is already showing when this returns.
     */
    static Mainlist open() {
        return Robolectric.buildActivity(Mainlist.class).setup().get();
    }

    @Test
    public void listsEveryMessageOnOneLineAndOpensTheTappedOne() {
        Mainlist list = open();
        ListView listView = (ListView) list.findViewById(R.id.listview);
        assertEquals(Mainlist.statusMessages.length, listView.getAdapter().getCount());
        for (int i = 0; i < Mainlist.statusMessages.length; i++) {
            TextView row = (TextView) listView.getAdapter().getView(i, null, listView);
            // Rows drop newlines: "My silence is not weakness.\nIt is me choosing my battles."
            // must show as "My silence is not weakness.It is me choosing my battles.".
            assertEquals(Mainlist.statusMessages[i].replace("\n", ""), row.getText().toString());
        }
        // Guards that the row check above really meets a newline; with only single-line messages
        // the replace would prove nothing.
        assertTrue(Mainlist.statusMessages[1].contains("\n"));

        int tapped = 1;
        listView.performItemClick(listView.getAdapter().getView(tapped, null, listView), tapped, tapped);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Status.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of passing as index 0.
        assertEquals(tapped, intent.getIntExtra("no", -1));
        Status status = Robolectric.buildActivity(Status.class, intent).setup().get();
        // Status must show the full message, newline kept, unlike the list row.
        assertEquals(Mainlist.statusMessages[tapped], StatusTest.shownMessage(status));
    }

    /**
     * Idling the main looper lets the dialog's dismissal run before the closed state is checked.
     */
    static void press(int button) {
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void ratePromptStopsOnlyOnceRated() {
        Mainlist list = open();
        press(DialogInterface.BUTTON_NEUTRAL);
        list = open();
        press(DialogInterface.BUTTON_NEGATIVE);
        // Cancel must start no activity, and neither button may write the flag.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(list.getSharedPreferences("apprater", Context.MODE_PRIVATE).contains("dontshowagain"));

        list = open();
        press(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ma.softech.killer.attitude.status", store.getDataString());

        // After Rate, opening again must show no new dialog, so the latest one is still this one.
        AlertDialog rated = (AlertDialog) ShadowDialog.getLatestDialog();
        open();
        assertSame(rated, ShadowDialog.getLatestDialog());
    }
}
