/*
 * Contract for fetching a feature map for string parameters, delivered asynchronously as a Single.
 */
package com.torvera.android.activities.datasource.userfeatures

import io.reactivex.Single

interface UserFeaturesDataSource {
    fun fetchFeatureMap(params: Map<String, String>): Single<Map<String, Feature>>
}
