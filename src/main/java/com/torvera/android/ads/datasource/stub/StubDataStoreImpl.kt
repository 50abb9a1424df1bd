/*
 * Keeps a map of string keys to TestCreative values as one JSON string in a private
 * SharedPreferences file and parses it with a shared Moshi adapter. read returns null when nothing
 * is stored; if parsing fails, it removes the stored value through clear, so later reads also
 * return null until new data is saved.
 */
package com.torvera.android.ads.datasource.stub

import android.content.Context
import android.content.SharedPreferences

import com.torvera.android.ads.TestCreative
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import timber.log.Timber

internal class StubDataStoreImpl(context: Context) {

    private val preference: SharedPreferences = context.getSharedPreferences("ads_stub_data_preference", Context.MODE_PRIVATE)

    fun clear() {
        preference.edit().apply {
            remove(STUB_DATA_KEY)
            apply()
        }
    }

    fun read(): HashMap<String, TestCreative>? {
        val stubDataJson = preference.getString(STUB_DATA_KEY, null) ?: return null

        return try {
            HashMap(jsonToStubData(stubDataJson))
        } catch (e: Exception) {
            Timber.d("Malformed JSON is saved. Clear it.")
            clear()
            null
        }
    }

    private fun jsonToStubData(stubDataJson: String): Map<String, TestCreative> {
        val adapter = moshi.adapter<Map<String, TestCreative>>(
            Types.newParameterizedType(Map::class.java, String::class.java, TestCreative::class.java)
        )
        // The !! turns a JSON null literal into an exception, which read then handles like
        // malformed input.
        return adapter.fromJson(stubDataJson)!!
    }

    companion object {

        private const val STUB_DATA_KEY = "STUB_DATA_KEY"

        private val moshi = Moshi.Builder().build()
    }
}
