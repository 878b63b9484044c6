/*
 * Holds static app-wide values; RateAppListener reads packageName to build its store link.
 */
package ma.softech.killer.attitude.status;

import android.content.Context;

public final class AppConfig {
    static Context appContext;
    static String packageName;
    static String appName;
}
