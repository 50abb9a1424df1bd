/*
 * Supplies pickup menus a page at a time as a Single of the decoded list.
 */
package com.torvera.android.activities.datastore.menus

import io.reactivex.Single

interface PickupMenusDataStore {
    fun getPickupMenus(page: Int, perPage: Int): Single<List<Menu>>
}
