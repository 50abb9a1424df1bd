/*
 * Answers every feature code with null, so callers never get a FeatureMask from it.
 */
package com.torvera.android.activities.datastore.userfeaturemask

import javax.inject.Inject

class UserFeatureMaskDataStoreImpl @Inject constructor() : UserFeatureMaskDataStore {

    override fun getFeatureMask(featureCode: String): FeatureMask? {
        return null
    }
}
