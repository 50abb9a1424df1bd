/*
 * Picks what the kondate screen shows from its ScreenState. Loading shows a full-size loading
 * animation and Error a full-size error view, both as classic Android views through AndroidView.
 * Idle hands its content and all nine click callbacks unchanged to KondateScreenContent. The
 * callbacks are used only in the Idle branch.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.widgets.ScreenState

@Composable
internal fun KondateScreenStateContent(
    screenState: ScreenState<PremiumKondateContract.Kondate>,
    onTodayKondateDishClickCallBack: (DishId, KondateInfoId) -> Unit,
    onWeeklyKondateDishClickCallBack: (DishId, KondateInfoId) -> Unit,
    onKondateRecommendedKeywordClickCallBackForPs: (KeywordId, String) -> Unit,
    onSearchBoxClickCallBackForPs: () -> Unit,
    onSeeMoreKondateHistoryClickCallBack: () -> Unit,
    onNonPsWeeklyKondateClickCallBack: (RecipeId, KondateInfoId) -> Unit,
    onSearchBoxClickCallBackForNonPs: () -> Unit,
    onKondateRecommendedKeywordClickCallBackForNonPs: (KeywordId, String) -> Unit,
    onWeeklyKondateButtonClickCallBack: () -> Unit
) {
    when (screenState) {
        ScreenState.Loading -> {
            // The factory object holds no state, so it is passed directly without remember.
            AndroidView(
                factory = KondateLoadingViewFactory,
                modifier = Modifier
                    .fillMaxSize()
            )
        }
        is ScreenState.Error -> {
            AndroidView(
                factory = remember(screenState) { KondateErrorViewFactory(screenState) },
                modifier = Modifier
                    .fillMaxSize()
            )
        }
        is ScreenState.Idle -> {
            // The smart cast to Idle exposes content, which becomes the items rendered by the
            // section list.
            KondateScreenContent(
                items = screenState.content,
                onTodayKondateDishClickCallBack = onTodayKondateDishClickCallBack,
                onWeeklyKondateDishClickCallBack = onWeeklyKondateDishClickCallBack,
                onKondateRecommendedKeywordClickCallBackForPs = onKondateRecommendedKeywordClickCallBackForPs,
                onSearchBoxClickCallBackForPs = onSearchBoxClickCallBackForPs,
                onSeeMoreKondateHistoryClickCallBack = onSeeMoreKondateHistoryClickCallBack,
                onNonPsWeeklyKondateClickCallBack = onNonPsWeeklyKondateClickCallBack,
                onSearchBoxClickCallBackForNonPs = onSearchBoxClickCallBackForNonPs,
                onKondateRecommendedKeywordClickCallBackForNonPs = onKondateRecommendedKeywordClickCallBackForNonPs,
                onWeeklyKondateButtonClickCallBack = onWeeklyKondateButtonClickCallBack,
            )
        }
    }
}
