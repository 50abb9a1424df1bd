/*
 * Looks up an optional FeatureMask by feature code, where null means none.
 */
package com.torvera.android.activities.datastore.userfeaturemask

interface UserFeatureMaskDataStore {
    fun getFeatureMask(featureCode: String): FeatureMask?
}
