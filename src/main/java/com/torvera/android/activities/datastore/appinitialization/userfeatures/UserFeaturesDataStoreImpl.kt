/*
 * Keeps the user feature pattern list in private SharedPreferences as one JSON archive stamped
 * with its save time, and decides which pattern a feature query gets. saveUserFeaturePatterns
 * writes the archive and fetchUserFeaturePatterns reads it back. getUserFeaturePattern lays any
 * stored feature mask over the matching entry, and selectedPattern turns that result into the
 * query's pattern or its fallback. All of these share the one preferences key.
 */
package com.torvera.android.activities.datastore.appinitialization.userfeatures

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.torvera.android.activities.datastore.appinitialization.UserFeatureArchive
import com.torvera.android.activities.datastore.userfeaturemask.FeatureMask
import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStore
import com.torvera.android.activities.datastore.userfeatures.UserFeaturePattern
import com.torvera.android.activities.datastore.userfeatures.UserFeaturesDataStore
import com.torvera.android.activities.userfeatures.UserFeatureQuery
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class UserFeaturesDataStoreImpl @Inject constructor(
    private val context: Context,
    private val userFeatureMaskDataStore: UserFeatureMaskDataStore
) : UserFeaturesDataStore {
    /**
     * The preferences file is opened on first use, not when the object is built.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    private val moshiPayloadAdapter = Moshi.Builder().build().adapter(UserFeatureArchive::class.java)

    /**
     * Clear user feature patterns.
     */
    override fun clearUserFeaturePatterns() {
        // apply removes the key from the in-memory preferences at once and writes to disk in the
        // background, so a later fetch returns an empty list.
        sharedPreferences.edit().remove(KEY_USER_FEATURE_PATTERNS).apply()
    }

    private fun isWithinAnHour(savedAt: Long): Boolean {
        return Instant.ofEpochMilli(savedAt).isBefore(Instant.now().plus(1, ChronoUnit.HOURS))
    }

    /**
     * Returns an empty list when the key is missing, the stored string is empty, the adapter
     * yields null, or isWithinAnHour rejects savedAt; otherwise it returns the stored list.
     */
    fun fetchUserFeaturePatterns(): List<UserFeaturePattern> =
        sharedPreferences.getString(KEY_USER_FEATURE_PATTERNS, "")?.takeIf(String::isNotEmpty)?.let {
            moshiPayloadAdapter.fromJson(it)
        }?.run {
            if (isWithinAnHour(savedAt)) userFeaturePatterns else emptyList()
        } ?: emptyList()

    /**
     * Get [UserFeaturePattern].
     *
     * If a user feature mask is stored, its values are used.
     *
     * @param [featureCode] featureCode
     * @return [UserFeaturePattern]
     */
    fun getUserFeaturePattern(featureCode: String): UserFeaturePattern? {
        val featureMask: FeatureMask? = userFeatureMaskDataStore.getFeatureMask(featureCode)
        return fetchUserFeaturePatterns().find { it.code == featureCode }?.let {
            // Mask values win field by field: stored isEnabled true with mask isEnabled false
            // gives false, while a null mask selectedKey keeps the stored selectedPatternCode.
            UserFeaturePattern(
                code = it.code,
                name = it.name,
                patterns = it.patterns,
                selectedPatternCode = featureMask?.selectedKey ?: it.selectedPatternCode,
                isEnabled = featureMask?.isEnabled ?: it.isEnabled
            )
        }
    }

    /**
     * Save user feature patterns.
     */
    internal fun saveUserFeaturePatterns(userFeaturePatterns: List<UserFeaturePattern>) {
        sharedPreferences.edit {
            val now = Instant.now().toEpochMilli()
            putString(
                KEY_USER_FEATURE_PATTERNS,
                moshiPayloadAdapter.toJson(UserFeatureArchive(now, userFeaturePatterns))
            )
        }
    }

    override fun <PatternType, Query : UserFeatureQuery<PatternType>> selectedPattern(query: Query): PatternType {
        val userFeaturePattern = getUserFeaturePattern(query.featureCode.name)
        // Only an explicit false takes this branch; for a missing pattern the test is null, not
        // true, so control goes to the else branch.
        return if (userFeaturePattern?.isEnabled?.not() == true) {
            query.fallbackPattern
        } else {
            // Every failure ends in the fallback: a missing pattern or a null code trips
            // checkNotNull, and exceptions thrown by query.create are caught as well.
            runCatching {
                query.create(checkNotNull(userFeaturePattern?.selectedPatternCode))
            }.getOrElse { query.fallbackPattern }
        }
    }

    companion object {
        private const val FILE_NAME = "android-user-features-v3"
        private const val KEY_USER_FEATURE_PATTERNS = "android-user-features-key-latest-data"
    }
}
