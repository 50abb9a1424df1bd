/*
 * Asynchronous fetch of the whole top category list as one result.
 */
package com.torvera.android.activities.datastore.topcategories

import io.reactivex.Single

interface TopCategoriesDataStore {

    fun getCategories(): Single<List<TopCategory>>
}
