/*
 * Describes one ad SDK error record, serialized with Gson field names and sent through Puree.
 * Callers map a creative view to an AdSdkName and then call send. send lowercases the enum name
 * and the current network reachability and builds the log from the given code, description and
 * slot.
 */
package com.torvera.android.ads.log

import com.torvera.android.activities.puree.logs.PureeLog

import android.content.Context

import com.torvera.android.activities.puree.Puree
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.empty.EmptyCreativeView
import com.torvera.android.ads.view.creativeview.googledfp.GoogleDfpCreativeView
import com.torvera.android.ads.view.creativeview.googledfpwithamazontam.GoogleDfpWithAmazonTamCreativeView
import com.torvera.android.ads.view.creativeview.googlemobileadssdk.GoogleMobileAdsSdkCreativeView
import com.torvera.android.ads.view.creativeview.gsm.GsmCreativeView
import com.torvera.android.ads.view.creativeview.image.ImageCreativeView
import com.google.gson.annotations.SerializedName

import java.util.Locale

class AdsSdkErrorLog(
    @SerializedName("sdk_name") private val adSdkName: String,
    @SerializedName("error_code") private val errorCode: Int?,
    @SerializedName("error_description") private val errorDescription: String?,
    @SerializedName("server_reachability") private val serverReachability: String,
    @SerializedName("slot") private val slot: String?
) : PureeLog {

    /**
     * Every record carries this fixed table name next to the constructor fields.
     */
    @SerializedName("table_name")
    private val tableName = "ads_sdk_error_android"

    enum class AdSdkName {
        GOOGLE_MOBILE_ADS_SDK,
        GOOGLE_DFP,
        GOOGLE_DFP_WITH_AMAZON_TAM_TAM,
        GOOGLE_DFP_WITH_AMAZON_TAM_DFP,
        GOOGLE_DFP_WITH_AMAZON_TAM_CRITEO_DFP,
        GSM,
        MOPUB,
        IMAGE,
        EMPTY,
        UNKNOWN;

        companion object {

            /**
             * The first matching branch wins, so order matters if any of these view classes extend
             * one another; null or an unlisted view falls to UNKNOWN.
             */
            fun fromCreativeView(creativeView: CreativeView?): AdSdkName =
                when (creativeView) {
                    is GoogleMobileAdsSdkCreativeView -> GOOGLE_MOBILE_ADS_SDK
                    is GoogleDfpCreativeView -> GOOGLE_DFP
                    is GoogleDfpWithAmazonTamCreativeView -> GOOGLE_DFP_WITH_AMAZON_TAM_DFP
                    is GsmCreativeView -> GSM
                    is ImageCreativeView -> IMAGE
                    is EmptyCreativeView -> EMPTY
                    else -> UNKNOWN
                }
        }
    }

    companion object {

        /**
         * Reachability is read when send runs, not when the error happened, so it reflects the
         * network at logging time.
         */
        fun send(context: Context, adSdkName: AdSdkName, errorCode: Int?, errorDescription: String?, slot: String?) {
            // A fixed locale keeps lowercasing independent of the device locale; for example,
            // GOOGLE_DFP becomes google_dfp and VIA_WIFI becomes via_wifi.
            val lowercase = Locale.JAPAN
            Puree.send(
                AdsSdkErrorLog(
                    adSdkName.name.lowercase(lowercase),
                    errorCode,
                    errorDescription,
                    ServerReachability.get(context).name.lowercase(lowercase),
                    slot
                )
            )
        }
    }
}
