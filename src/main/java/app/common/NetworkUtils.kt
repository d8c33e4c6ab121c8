/*
 * Reports whether the device has an active network on Wi-Fi, cellular or Ethernet.
 * hasInternetConnection checks network capabilities on Android 6 and later and delegates to
 * isActiveNetworkConnected, which checks the deprecated NetworkInfo type, on older releases.
 */
package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtils {

    @JvmStatic
    fun hasInternetConnection(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var result = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network or no capabilities returns false before any transport check, and
            // every transport other than the three listed also gives false.
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            result = when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            result = isActiveNetworkConnected(connectivityManager)
        }

        return result
    }

    @JvmStatic
    fun isActiveNetworkConnected(connectivityManager: ConnectivityManager): Boolean {
        // A null activeNetworkInfo means there is no default network, so the method returns false.
        @Suppress("DEPRECATION") val networkInfo =
            connectivityManager.activeNetworkInfo ?: return false
        @Suppress("DEPRECATION") return when {
            networkInfo.type == ConnectivityManager.TYPE_WIFI -> true
            networkInfo.type == ConnectivityManager.TYPE_MOBILE -> true
            networkInfo.type == ConnectivityManager.TYPE_ETHERNET -> true
            else -> false
        }
    }
}
