/*
 * Renders the single section at a given index of the kondate section list inside a lazy list item.
 * It picks the composable by the section's type and passes only the callbacks that composable
 * uses. Premium (Ps) and non-Ps variants of the appeal point, recommended keyword and weekly
 * sections each get separate composables and callback sets. Both weekly header types share one
 * header.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateContract.Kondate.Section

@Composable
internal fun LazyItemScope.KondateSectionItem(
    items: List<PremiumKondateContract.Kondate.Section>,
    index: Int,
    onKondateRecommendedKeywordClickCallBackForNonPs: (KeywordId, String) -> Unit,
    onSearchBoxClickCallBackForNonPs: () -> Unit,
    onKondateRecommendedKeywordClickCallBackForPs: (KeywordId, String) -> Unit,
    onSearchBoxClickCallBackForPs: () -> Unit,
    onTodayKondateDishClickCallBack: (DishId, KondateInfoId) -> Unit,
    onWeeklyKondateDishClickCallBack: (DishId, KondateInfoId) -> Unit,
    onSeeMoreKondateHistoryClickCallBack: () -> Unit,
    onNonPsWeeklyKondateClickCallBack: (RecipeId, KondateInfoId) -> Unit,
    onWeeklyKondateButtonClickCallBack: () -> Unit
) {
    // index must lie within items or the lookup throws; binding data lets each branch smart cast
    // it to read its subtype's fields.
    when (val data = items[index]) {
        // Sections without data are matched by equality and render with no arguments.
        Section.AppealPoint.NonPs -> KondateAppealPointForNonPsSection()
        Section.AppealPoint.Ps -> KondateAppealPointForPsSection()
        Section.Introduction -> KondateIntroductionSection()
        is Section.RecommendedKeyword.NonPs -> KondateRecommendedKeywordForNonPsSection(
            data,
            onKondateRecommendedKeywordClickCallBackForNonPs,
            onSearchBoxClickCallBackForNonPs,
        )
        is Section.RecommendedKeyword.Ps -> KondateRecommendedKeywordForPsSection(
            data,
            onKondateRecommendedKeywordClickCallBackForPs,
            onSearchBoxClickCallBackForPs,
        )
        is Section.Today -> KondateTodaySection(data, onTodayKondateDishClickCallBack)
        is Section.NonPsWeekly.Header, is Section.PsWeekly.Header -> WeeklyHeaderSection()
        is Section.PsWeekly.Content -> PsWeeklyContentSection(
            data,
            onWeeklyKondateDishClickCallBack
        )
        is Section.PsWeekly.Footer -> PSWeeklyFooterSection(
            onSeeMoreKondateHistoryClickCallBack,
        )
        is Section.NonPsWeekly.ClippedContent -> NonPsWeeklyClippedContentSection(
            data,
            onNonPsWeeklyKondateClickCallBack
        )
        is Section.NonPsWeekly.Content -> NonPsWeeklyContentSection(
            data,
            onNonPsWeeklyKondateClickCallBack,
            onWeeklyKondateButtonClickCallBack,
        )
        else -> {}
    }
}
