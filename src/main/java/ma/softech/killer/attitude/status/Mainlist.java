package ma.softech.killer.attitude.status;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

/**
 * Lists every status message, one line each. A tap opens Status at that message. Until the app is
 * rated, each start asks for a rating.
 */
public class Mainlist extends AppCompatActivity {

    /**
     * Read by Status and its listeners, which may run before any Mainlist is created.
     */
    static String[] statusMessages = {
            "I don't chase anyone. I set the pace.",
            "My silence is not weakness.\nIt is me choosing my battles.",
            "I am not here to be liked. I am here to be real.",
            "Keep your opinions. I keep my peace.",
            "Sharpen your words before you aim them at me.",
            "I rise quietly.\nThe noise comes later.",
            "You see my calm. You never met my storm.",
            "Doubt me once and watch me twice.",
            "Crowns are heavy.\nGood thing my neck is strong.",
            "I am the plot twist you did not plan for.",
            "My road, my rules, my speed.",
            "Talk behind my back all you like.\nThat is where you belong."
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainlist);

        AppConfig.appContext = getApplicationContext();
        AppConfig.packageName = getPackageName();
        AppConfig.appName = getString(R.string.app_name);

        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(new MainListAdapter(this, statusMessages));
        listView.setOnItemClickListener(new MainItemClickListener(this));

        // The rating prompt comes back on every start until "Rate" stores dontshowagain.
        SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        if (!prefs.getBoolean("dontshowagain", false)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("Rate " + AppConfig.appName);
            dialogBuilder.setMessage("If you enjoy " + AppConfig.appName + ", please take a moment to rate it.");
            dialogBuilder.setPositiveButton("Rate", new RateAppListener(this, prefs.edit()));
            dialogBuilder.setNeutralButton("Later", new DismissDialogListener());
            dialogBuilder.setNegativeButton("Cancel", new CancelDialogListener(this));
            dialogBuilder.create().show();
        }
    }
}
