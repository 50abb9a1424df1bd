/*
 * Builds the item-content lambda for a lazy list of kondate sections. It picks one composable for
 * each section type. The returned lambda looks up a section by its index in the given list and
 * hands it to the composable for its type. It passes on only the callbacks that section uses, so
 * most of the ten callbacks reach just one kind of section. The lazy list must use the size of
 * this same list, because an index past its end makes the lookup throw.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.trend.viper.kondate.TrendKondateContract.Kondate

/**
 * Appeal point and introduction sections take neither data nor callbacks. Both weekly header types
 * share one header composable. NonPs weekly content and clipped content share one dish-click
 * callback, whose selected id may be null. The weekly button callback and the see-more history
 * callback each go to just one section type. Today's section, the PS weekly content and the
 * keyword sections each get their own typed reference-source callbacks.
 */
internal fun kondateSectionItemContent(
    items: List<Kondate.Section>,
    onTodayKondateDishClickCallBack: (Long, KombuContext.ReferenceSource.TrendKondateTab) -> Unit,
    onNonPsWeeklyKondateClickCallBack: (
        selected: Long?,
        KombuContext.ReferenceSource.NonPsKondateWeeklyTab
    ) -> Unit,
    onSeeMoreKondateHistoryClickCallBack: () -> Unit,
    onWeeklyKondateButtonClickCallBack: () -> Unit,
    onWeeklyKondateDishClickCallBack: (Long, KombuContext.ReferenceSource.PsKondateWeeklyTab) -> Unit,
    onSearchBoxClickCallBackForNonPs: () -> Unit,
    onKondateRecommendedKeywordClickCallBackForNonPs: (String, KombuContext.ReferenceSource.TrendKondateTab) -> Unit,
    onSearchBoxClickCallBackForPs: () -> Unit,
    onKondateRecommendedKeywordClickCallBackForPs: (String, KombuContext.ReferenceSource.TrendKondateTab) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    when (val item = items[index]) {
        is Kondate.Section.AppealPoint.NonPs -> KondateAppealPointForNonPsSection()
        is Kondate.Section.AppealPoint.Ps -> KondateAppealPointForPsSection()
        is Kondate.Section.RecommendedKeyword.NonPs -> KondateRecommendedKeywordForNonPsSection(
            sectionForNonPs = item,
            onSearchBoxClick = onSearchBoxClickCallBackForNonPs,
            onKondateRecommendedKeywordClick = onKondateRecommendedKeywordClickCallBackForNonPs
        )
        is Kondate.Section.RecommendedKeyword.Ps -> KondateRecommendedKeywordForPsSection(
            sectionForPs = item,
            onSearchBoxClick = onSearchBoxClickCallBackForPs,
            onKondateRecommendedKeywordClick = onKondateRecommendedKeywordClickCallBackForPs
        )
        is Kondate.Section.PsWeekly.Content -> PsWeeklyContentSection(
            item, onWeeklyKondateDishClickCallBack,
        )
        // Introduction is matched by equality rather than by type, so it is compared against one
        // single value.
        Kondate.Section.Introduction -> KondateIntroductionSection()
        is Kondate.Section.NonPsWeekly.Content -> NonPsWeeklyContentSection(
            data = item,
            onWeeklyKondateDishClick = onNonPsWeeklyKondateClickCallBack,
            onWeeklyButtonClick = onWeeklyKondateButtonClickCallBack
        )
        is Kondate.Section.NonPsWeekly.Header, is Kondate.Section.PsWeekly.Header -> WeeklyHeaderSection()
        is Kondate.Section.PsWeekly.Footer -> PSWeeklyFooterSection(onSeeMoreKondateHistoryClickCallBack)
        is Kondate.Section.Today -> KondateTodaySection(
            data = item,
            onTodayDishClickCallBack = onTodayKondateDishClickCallBack
        )
        is Kondate.Section.NonPsWeekly.ClippedContent -> NonPsWeeklyClippedContentSection(
            data = item,
            onWeeklyKondateDishClick = onNonPsWeeklyKondateClickCallBack
        )
    }
}
