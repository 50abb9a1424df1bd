package com.torvera.android.activities.datasource.userfeatures

import q1.a.t

interface UserFeaturesDataSource {
    /**
     * Returns features keyed by name. The params are sent as request query parameters.
     */
    fun fetchFeatureMap(params: Map<String, String>): t<Map<String, Feature>>
}
