/*
 * Describes one failed HTTP request for error logging, and turns the device's network state into
 * the lowercase string stored in server_reachability. getReachabilityFromContext gets the
 * ConnectivityManager's active network and maps its legacy type through resolveReachability to a
 * Reachability value. It then lowercases that value's name. A null context and a missing active
 * network both yield not_reachable.
 */
package com.torvera.android.activities.puree.logs

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class PantryRequestErrorTorveraLog(
    @SerializedName("http_method")
    private val httpMethod: String,
    @SerializedName("url")
    private val url: String,
    @SerializedName("error_class")
    private val errorClass: String,
    @SerializedName("error_code")
    private val errorCode: Int,
    @SerializedName("http_status_code")
    private val httpStatusCode: Int,
    @SerializedName("server_ip_address")
    private val serverIpAddress: String,
    @SerializedName("server_reachability")
    private val serverReachability: String
) : PureeLog {

    @SerializedName("table_name")
    private val tableName: String = "pantry_request_error_torvera_android"

    /**
     * The lowercased names of these constants are the exact strings logged in server_reachability,
     * so renaming a constant changes the logged value.
     */
    enum class Reachability {
        NOT_REACHABLE,
        VIA_CELLAR_NETWORK,
        VIA_WIFI,
        VIA_BLUETOOTH,
        VIA_WIMAX,
        VIA_OTHERS,
        UNKNOWN
    }

    companion object {
        // Maps a legacy ConnectivityManager network type to a reachability category.
        private fun resolveReachability(networkType: Int) =
            when (networkType) {
                ConnectivityManager.TYPE_WIFI -> Reachability.VIA_WIFI
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_MOBILE_DUN -> Reachability.VIA_CELLAR_NETWORK
                ConnectivityManager.TYPE_WIMAX -> Reachability.VIA_WIMAX
                ConnectivityManager.TYPE_BLUETOOTH -> Reachability.VIA_BLUETOOTH
                // Dummy, ethernet and VPN share one bucket, and any type not listed here, such as
                // other mobile subtypes, falls through to UNKNOWN.
                ConnectivityManager.TYPE_DUMMY,
                ConnectivityManager.TYPE_ETHERNET,
                ConnectivityManager.TYPE_VPN -> Reachability.VIA_OTHERS
                else -> Reachability.UNKNOWN
            }

        /**
         * Always returns a non-null String. For example, an active Wi-Fi network gives "via_wifi"
         * and a TYPE_MOBILE_DUN network gives "via_cellar_network".
         */
        fun getReachabilityFromContext(context: Context?) =
            context.let {
                if (it == null) {
                    Reachability.NOT_REACHABLE.name.lowercase(Locale.JAPAN)
                } else {
                    val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    connectivityManager.activeNetworkInfo.let {
                        if (it == null) {
                            Reachability.NOT_REACHABLE.name.lowercase(Locale.JAPAN)
                        } else {
                            val reachable = resolveReachability(it.type).name
                            reachable.lowercase(Locale.JAPAN)
                        }
                    }
                }
            }
    }
}
