/*
 * Declares a lookup that streams whether a given feature flag is enabled.
 */
package com.torvera.android.activities.datastore.featureflags

import kotlinx.coroutines.flow.Flow

interface FeatureFlagsDataStore {
    fun isEnabled(featureFlag: FeatureFlag): Flow<Boolean>
}
