/*
 * Log record that carries a single keyword.
 */
package com.torvera.android.activities.puree.logs

import com.torvera.android.activities.puree.Puree
import com.google.gson.annotations.SerializedName
import timber.log.Timber

data class HakariLog(
    @SerializedName("keyword")
    private val keyword: String
) : PureeLog {

    companion object {
        @JvmStatic
        fun send(keyword: String) {
            Timber.d(keyword)
            Puree.send(HakariLog(keyword))
        }
    }
}
