/*
 * Draws one row of a non-PS recommended keyword list. It takes the keyword at the given index in
 * items and passes it to KondateRecommendedKeywordComponent with its position in section.keywords
 * rather than its index in items.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class KondateNonPsKeywordItemContent(
    private val items: List<TrendKondateContract.Kondate.Section.RecommendedKeyword.Keyword>,
    private val section: TrendKondateContract.Kondate.Section.RecommendedKeyword.NonPs,
    private val onKondateRecommendedKeywordClickCallBack: (
        TrendKondateContract.Kondate.Section.RecommendedKeyword.Keyword,
        Int,
    ) -> Unit
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val item = items[index]
        // Example: if items holds keywords 3 to 5 of section.keywords, index 0 is passed with
        // position 3. indexOf gives the first equal match, or -1 when the keyword is absent.
        KondateRecommendedKeywordComponent(
            item,
            section.keywords.indexOf(item),
            onKondateRecommendedKeywordClickCallBack
        )
    }
}
