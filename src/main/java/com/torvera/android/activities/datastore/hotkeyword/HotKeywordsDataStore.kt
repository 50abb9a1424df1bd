package com.torvera.android.activities.datastore.hotkeyword

import ul.t_2

interface HotKeywordsDataStore {

    enum class OrderType { POPULARITY, DATE }

    /**
     * orderType picks popularity or date ordering, and perPage sets the page size.
     */
    fun getHotKeyword(orderType: OrderType, perPage: Int): t_2<List<HotKeyword>>
}
