/*
 * Source of season categories, delivered as one asynchronous Rx result.
 */
package com.torvera.android.activities.datastore.seasoncategories

import io.reactivex.Single

interface SeasonCategoriesDataStore {
    fun getCategories(): Single<List<SeasonCategory>>
}
