/*
 * Caches the feature map in private SharedPreferences as one JSON string that holds the map and
 * its save time. saveData stamps the current time and writes asynchronously through apply().
 * getData treats data older than one hour as absent. deleteData removes that single key.
 */
package com.torvera.android.activities.datasource.userfeatures

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.concurrent.TimeUnit

class SharedPreferencesUserFeaturesDataSource(context: Context) :
    LocalUserFeaturesDataSource {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(ANDROID_USER_FEATURES_SHARED_PREFERENCES, Context.MODE_PRIVATE)
    private val moshiPayloadAdapter =
        Moshi.Builder().build().adapter(LocalUserFeaturesDataSource.FeaturePayLoad::class.java)

    companion object {
        private const val ANDROID_USER_FEATURES_SHARED_PREFERENCES = "android-user-features"
        const val ANDROID_USER_FEATURES_SET_KEY_LATEST_DATA = "android-user-features-key-latest-data"
        // One hour, which is 3,600,000 ms.
        private val THRESHOLD = TimeUnit.HOURS.toMillis(1)
    }

    override fun deleteData() {
        sharedPreferences.edit().remove(ANDROID_USER_FEATURES_SET_KEY_LATEST_DATA).apply()
    }

    @Throws(IOException::class)
    override fun getData(): Map<String, Feature> {
        val jsonData = sharedPreferences.getString(ANDROID_USER_FEATURES_SET_KEY_LATEST_DATA, "")
        // A missing key returns the default, so reading before anything has been saved gives an
        // empty map.
        return if (jsonData.isNullOrEmpty()) {
            emptyMap()
        } else {
            val payLoad =
                moshiPayloadAdapter.fromJson(jsonData) ?: return emptyMap()
            // Age is measured from the saved timestamp. Data saved at 10,000 and read at 3,610,000
            // is exactly 3,600,000 old and is already expired. Expired data stays stored until it
            // is overwritten or deleted.
            if (System.currentTimeMillis() - payLoad.timestamp >= THRESHOLD) {
                return emptyMap() // EXPIRED
            }
            payLoad.featureMap
        }
    }

    override fun saveData(featureMap: Map<String, Feature>) {
        val editor = sharedPreferences.edit()
        val payLoad = LocalUserFeaturesDataSource.FeaturePayLoad(featureMap, System.currentTimeMillis())
        editor.putString(
            ANDROID_USER_FEATURES_SET_KEY_LATEST_DATA,
            moshiPayloadAdapter.toJson(payLoad)
        )
        editor.apply()
    }

}
