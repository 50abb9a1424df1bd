/*
 * Pairs a cpb value with a view name for logging.
 */
package com.torvera.android.activities.puree.logs

import com.torvera.android.activities.puree.send
import com.google.gson.annotations.SerializedName
import timber.log.Timber

data class TorveraMobileIdSyncLog(
    @SerializedName("cpb")
    val cpb: String,
    @SerializedName("view")
    val view: String
) : PureeLog {

    companion object {
        fun send(cpb: String?, view: String) {
            // A null or empty value logs a warning and sends nothing.
            if (cpb.isNullOrEmpty()) {
                Timber.w("cpb must not be empty")
                return
            }
            // Calls the imported top-level send, because this two-argument send cannot take a
            // single record.
            send(TorveraMobileIdSyncLog(cpb, view))
        }
    }
}
