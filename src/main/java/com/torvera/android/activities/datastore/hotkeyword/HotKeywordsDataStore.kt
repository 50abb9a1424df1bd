/*
 * Contract for fetching hot keywords in a given order, limited to a per-page count.
 */
package com.torvera.android.activities.datastore.hotkeyword

import io.reactivex.Single

interface HotKeywordsDataStore {

    enum class OrderType { POPULARITY, DATE }

    fun getHotKeyword(orderType: OrderType, perPage: Int): Single<List<HotKeyword>>
}
