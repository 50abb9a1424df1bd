/*
 * Answers every flag query with a flow that emits false once and completes, whatever the flag.
 */
package com.torvera.android.activities.datastore.featureflags

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FeatureFlagsDataStoreImpl @Inject constructor() : FeatureFlagsDataStore {
    override fun isEnabled(featureFlag: FeatureFlag): Flow<Boolean> = flow { emit(false) }
}
