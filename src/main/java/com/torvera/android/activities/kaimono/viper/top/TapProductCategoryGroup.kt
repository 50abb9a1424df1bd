/*
 * Logs a tap on a category group as a category-grid-tile event, then passes the same group id on
 * to the supplied callback.
 */
package com.torvera.android.activities.kaimono.viper.top

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class TapProductCategoryGroup(private val onTapProductCategoryGroup: (categoryGroupId: Long) -> Unit) :
    (Long) -> Unit {

    override fun invoke(categoryGroupId: Long) {
        KaimonoLog.tapCategoryGridTile(categoryGroupId).send()
        onTapProductCategoryGroup(categoryGroupId)
    }
}
