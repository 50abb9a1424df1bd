/*
 * Records a search-box query in the log and then hands the same keyword, unchanged, to the
 * supplied callback.
 */
package com.torvera.android.activities.kaimono.viper.top

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class SearchKeyword(private val onSearchKeyword: (keyword: String) -> Unit) :
    (String) -> Unit {

    override fun invoke(keyword: String) {
        KaimonoLog.searchTopSearchBox(keyword).send()
        onSearchKeyword(keyword)
    }
}
