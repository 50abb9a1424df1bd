/*
 * Looks up the feature mask stored for a feature code, or returns null.
 */
package com.torvera.android.activities.datasource.userfeaturemask

interface UserFeatureMaskDataSource {
    fun getFeatureMask(featureCode: String): FeatureMask?
}
