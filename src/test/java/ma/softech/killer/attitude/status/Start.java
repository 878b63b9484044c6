package ma.softech.killer.attitude.status;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as a phone would and prints what each screen shows. Not a test:
 * run it with mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws InterruptedException {
        Splsscr splash = SplsscrTest.launch();
        System.out.println("[" + splash.getLocalClassName() + "] " + splash.getTitle());
        Intent next = SplsscrTest.followSplash(splash);
        Mainlist list = Robolectric.buildActivity(Mainlist.class, next).setup().get();
        System.out.println("[" + list.getLocalClassName() + "] " + list.getTitle());
        ListView listView = (ListView) list.findViewById(R.id.listview);
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            System.out.println("  " + ((TextView) listView.getAdapter().getView(i, null, listView)).getText());
        }
    }
}
