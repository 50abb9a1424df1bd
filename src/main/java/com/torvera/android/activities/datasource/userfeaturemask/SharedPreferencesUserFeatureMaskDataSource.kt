/*
 * Loads a map from feature code to FeatureMask out of private shared preferences once, at
 * construction, and answers every lookup from that in-memory copy.
 */
package com.torvera.android.activities.datasource.userfeaturemask

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi

class SharedPreferencesUserFeatureMaskDataSource(
    context: Context
) : UserFeatureMaskDataSource {
    private val sharedPreferences = context.getSharedPreferences(
        "user_feature_mask_pref",
        Context.MODE_PRIVATE
    )

    private val moshiMaskAdapter =
        Moshi.Builder()
            .build()
            .adapter<Map<String, FeatureMask>>(JSON_TYPE)

    /**
     * A missing or blank stored string gives an empty map, while text that is not valid JSON for
     * the map makes the constructor throw.
     */
    private var featureMaskStore = sharedPreferences.getString(
        "pref_key_feature_debug_store",
        ""
    ).orEmpty()
        .let { value ->
            when {
                value.isBlank() -> emptyMap()
                else -> moshiMaskAdapter.fromJson(value) ?: emptyMap()
            }
        }
        .toMutableMap()

    override fun getFeatureMask(featureCode: String): FeatureMask? = when {
        featureMaskStore.isEmpty() -> null
        else -> featureMaskStore[featureCode]
    }

    companion object {
        /**
         * Gson's TypeToken supplies the parameterized Map type that Moshi needs to choose the map
         * adapter and the FeatureMask adapter for its values.
         */
        private val JSON_TYPE =
            object : TypeToken<Map<String, FeatureMask>>() {}.type
    }
}
