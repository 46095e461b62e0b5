/*
 * Reports whether the device currently has a connected active network, using the application
 * context taken at construction.
 */
package ui.ebenny.com.network.data.source;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class LiveNetworkMonitor {
    private final Context context;

    public LiveNetworkMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives false rather than an exception.
        return info != null && info.isConnected();
    }
}
