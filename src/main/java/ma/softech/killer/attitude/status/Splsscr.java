/*
 * Splash activity that shows a full-screen portrait layout and lets the user reach Mainlist only
 * while a network connection is active. onCreate sets up the window and calls checkInternet. When
 * connected, checkInternet starts SplashTask, which later opens Mainlist and finishes this
 * activity; otherwise it shows a dialog whose Try Again button calls checkInternet again, so the
 * check repeats until a connection is found.
 */
package ma.softech.killer.attitude.status;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

public class Splsscr extends AppCompatActivity {

    /**
     * Set in onCreate to whether any active network info exists; checkInternet makes its own check
     * rather than reading this flag.
     */
    boolean connected;
    Context context = this;

    public final boolean checkInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Both a non-null active network and isConnected are needed; getActiveNetworkInfo gives
        // null when no network is active.
        if (networkInfo != null && networkInfo.isConnected()) {

            new SplashTask(this).execute();

            return true;
        } else {
            // No connection: show a dialog that lets the user retry
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("No internet Connection..!");
            // Not cancelable, so back or a tap outside cannot dismiss it; Try Again is the only
            // way forward.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setMessage("No Internet conection," +
                    "Please Check your internet connectivity and try again...");
            RetryListener retryListener = new RetryListener(this);
            dialogBuilder.setPositiveButton("Try Again", retryListener);
            dialogBuilder.create().show();
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.splsscr);

        // The AppCompat action bar is hidden apart from the window title feature requested above.
        getSupportActionBar().hide();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        connected = networkInfo != null;

        checkInternet();
    }
}
