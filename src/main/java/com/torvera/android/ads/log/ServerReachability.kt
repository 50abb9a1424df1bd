/*
 * Classifies the device's active network into a reachability value for error logs, using
 * ConnectivityManager's activeNetworkInfo and its type constants. With no active network the
 * result is NOT_REACHABLE. Mobile and mobile DUN count as cellular, Ethernet, VPN and dummy types
 * fall into VIA_OTHERS, and any other type gives UNKNOWN.
 */
package com.torvera.android.ads.log

import android.content.Context
import android.net.ConnectivityManager

internal enum class ServerReachability {
    NOT_REACHABLE,
    VIA_CELLAR_NETWORK,
    VIA_WIFI,
    VIA_BLUETOOTH,
    VIA_WIMAX,
    VIA_OTHERS,
    UNKNOWN;

    companion object {

        fun get(context: Context): ServerReachability {
            val activeNetworkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                ?: return NOT_REACHABLE

            return when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN -> VIA_CELLAR_NETWORK
                ConnectivityManager.TYPE_WIFI -> VIA_WIFI
                ConnectivityManager.TYPE_WIMAX -> VIA_WIMAX
                ConnectivityManager.TYPE_BLUETOOTH -> VIA_BLUETOOTH
                ConnectivityManager.TYPE_DUMMY, ConnectivityManager.TYPE_ETHERNET, ConnectivityManager.TYPE_VPN -> VIA_OTHERS
                else -> UNKNOWN
            }
        }
    }
}
