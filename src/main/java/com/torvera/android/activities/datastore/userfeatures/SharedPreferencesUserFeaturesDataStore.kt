/*
 * Caches a feature map in private SharedPreferences as one Moshi-encoded JSON payload stamped with
 * its save time, and hands it back only while that stamp is less than an hour old. saveData writes
 * the payload with the current time, getData decodes it and checks its age, and deleteData removes
 * it; all three share one preference key. The preference file is opened lazily on first use.
 */
package com.torvera.android.activities.datastore.userfeatures

import android.content.Context
import android.content.SharedPreferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

class SharedPreferencesUserFeaturesDataStore(context: Context) : LocalUserFeaturesDataStore {
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("android-user-features-v2", Context.MODE_PRIVATE)
    }
    private val moshiPayloadAdapter: JsonAdapter<LocalUserFeaturesDataStore.FeaturePayLoad> =
        Moshi.Builder().build().adapter(LocalUserFeaturesDataStore.FeaturePayLoad::class.java)

    override fun getData(): Map<String, Features.Feature> {
        val json = sharedPreferences.getString("android-user-features-key-latest-data", "")
        return if (json.isNullOrEmpty()) {
            emptyMap<String, Features.Feature>()
        } else {
            // JSON that Moshi decodes to null is treated like a missing entry, so the caller gets
            // an empty map.
            val payLoad = moshiPayloadAdapter.fromJson(json) ?: return emptyMap()
            val now = System.currentTimeMillis()
            // Cached features are only valid for a limited time
            if (now - payLoad.timestamp < THRESHOLD) {
                payLoad.featureMap
            } else {
                emptyMap<String, Features.Feature>()
            }
        }
    }

    override fun saveData(featureMap: Map<String, Features.Feature>) {
        val editor = sharedPreferences.edit()
        val json = moshiPayloadAdapter.toJson(LocalUserFeaturesDataStore.FeaturePayLoad(
            featureMap, System.currentTimeMillis()))
        editor.putString("android-user-features-key-latest-data", json)
        // apply() commits to memory at once and writes to disk in the background, so a getData
        // call right after this already sees the new payload.
        editor.apply()
    }

    override fun deleteData() {
        sharedPreferences.edit().remove("android-user-features-key-latest-data").apply()
    }

    companion object {
        /**
         * One hour is 3,600,000 ms; a payload saved at t is returned at t + 59 min, but at exactly
         * t + 60 min the check is no longer strictly less, so an empty map is returned.
         */
        private val THRESHOLD = TimeUnit.HOURS.toMillis(1)
    }
}
