/*
 * Sets up stub ad data storage: one Moshi JSON instance shared by every instance, and a private
 * SharedPreferences file opened from the given context.
 */
package com.torvera.android.ads.datasource.stub

import android.content.Context
import android.content.SharedPreferences

import com.squareup.moshi.Moshi

class StubDataSourceImpl(context: Context) {

    companion object {
        private val moshi = Moshi.Builder().build()
    }

    private val preference: SharedPreferences = context.getSharedPreferences("ads_stub_data_preference", Context.MODE_PRIVATE)

}
