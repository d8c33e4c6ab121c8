/*
 * Reports whether the device has a connected active network, using ConnectivityManager's active
 * NetworkInfo.
 */
package app.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NetworkUtils {
    @Nullable
    private static NetworkInfo getActiveNetworkInfo(@NonNull Context context) {
        NetworkInfo activeNetworkInfo = null;

        if (context != null) {
            final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connMgr != null) {
                activeNetworkInfo = connMgr.getActiveNetworkInfo();
            }
        }

        return activeNetworkInfo;
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }

        NetworkInfo activeNetInfo = getActiveNetworkInfo(context);
        // With no active network getActiveNetworkInfo is null, and this returns false; a null
        // context also gives false.
        return activeNetInfo != null && activeNetInfo.isConnected();
    }
}
