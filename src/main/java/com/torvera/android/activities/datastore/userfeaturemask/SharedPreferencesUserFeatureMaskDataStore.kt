/*
 * Looks up per-feature masks stored as one JSON object in private shared preferences. The string
 * is parsed once, during construction, into a map keyed by feature code. getFeatureMask answers
 * only from that snapshot, so later writes to the preference are not seen by this instance.
 */
package com.torvera.android.activities.datastore.userfeaturemask

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class SharedPreferencesUserFeatureMaskDataStore(context: Context) : UserFeatureMaskDataStore {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            SHARED_PREF_FILE,
            Context.MODE_PRIVATE
        )
    }

    private val moshiMaskAdapter =
        Moshi.Builder().build().adapter<Map<String, FeatureMask>>(JSON_TYPE)

    /**
     * Property initializers run in order, so this runs after moshiMaskAdapter is set and forces
     * the lazy sharedPreferences during construction.
     */
    private val featureMaskStore: Map<String, FeatureMask> = getFeatureMaskStore().toMap()

    private fun getFeatureMaskStore(): Map<String, FeatureMask> {
        val jsonMask = sharedPreferences.getString(PREF_KEY_FEATURE_MASK, "")
        return when {
            // Absent or blank text gives an empty map without any parsing.
            jsonMask.isNullOrBlank() -> return emptyMap()
            else -> moshiMaskAdapter.fromJson(jsonMask) ?: emptyMap()
        }
    }

    override fun getFeatureMask(featureCode: String): FeatureMask? {
        if (featureMaskStore.isEmpty()) {
            return null
        }

        return featureMaskStore[featureCode]
    }

    companion object {
        private val JSON_TYPE: Type = object : TypeToken<Map<String, FeatureMask>>() {}.type
        private const val SHARED_PREF_FILE = "user_feature_mask_pref"
        private const val PREF_KEY_FEATURE_MASK = "pref_key_feature_debug_store"
    }
}
