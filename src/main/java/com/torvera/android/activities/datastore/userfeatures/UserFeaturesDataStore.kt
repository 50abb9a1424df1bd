/*
 * Declares lookup of the selected pattern, typed by the query's PatternType, and clearing of user
 * feature patterns.
 */
package com.torvera.android.activities.datastore.userfeatures

import com.torvera.android.activities.userfeatures.UserFeatureQuery

interface UserFeaturesDataStore {
    fun <PatternType, Query : UserFeatureQuery<PatternType>> selectedPattern(query: Query): PatternType
    fun clearUserFeaturePatterns()
}
