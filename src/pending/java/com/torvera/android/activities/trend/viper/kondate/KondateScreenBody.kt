/*
 * Picks the kondate screen's body from the current screen state. Loading shows a full-size loading
 * view, Error shows a full-size error view built from that state, and Idle shows the kondate
 * content. Because state.value is read inside the composable, a state change recomposes it and
 * swaps the body.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.ui.widget.ScreenState

/**
 * Holds the screen state and the PS and non-PS click callbacks. It never calls any callback
 * itself; each one is forwarded unchanged to KondateScreenContent.
 */
internal class KondateScreenBody(
    private val state: State<ScreenState>,
    private val onTodayKondateDishClickCallBack: (
        TrendKondateContract.Kondate.PersonalSettings.Ps.GeneratedKondate.Day.Dish,
        Int,
    ) -> Unit,
    private val onWeeklyKondateDishClickCallBack: (
        TrendKondateContract.Kondate.PersonalSettings.Ps.GeneratedKondate.Day.Dish,
        Int,
    ) -> Unit,
    private val onKondateRecommendedKeywordClickCallBackForPs: (
        TrendKondateContract.Kondate.Section.RecommendedKeyword.Keyword,
        Int,
    ) -> Unit,
    private val onSearchBoxClickCallBackForPs: () -> Unit,
    private val onSeeMoreKondateHistoryClickCallBack: () -> Unit,
    private val onNonPsWeeklyKondateClickCallBack: (
        TrendKondateContract.Kondate.NonPersonalSettings.NonPs.GeneratedKondate.Day.Dish,
        Int,
    ) -> Unit,
    private val onSearchBoxClickCallBackForNonPs: () -> Unit,
    private val onKondateRecommendedKeywordClickCallBackForNonPs: (
        TrendKondateContract.Kondate.Section.RecommendedKeyword.Keyword,
        Int,
    ) -> Unit,
    private val onWeeklyKondateButtonClickCallBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Idle content is cast to TrendKondateContract.Kondate, so idle content of another type
        // throws ClassCastException. Any other state draws nothing.
        when (val screenState = state.value) {
            // Loading and error are Android views built by their factories, each filling the whole
            // screen.
            ScreenState.Loading -> AndroidView(KondateLoadingViewFactory, Modifier.fillMaxSize())
            is ScreenState.Error -> AndroidView(
                KondateErrorViewFactory(screenState),
                Modifier.fillMaxSize()
            )
            is ScreenState.Idle -> KondateScreenContent(
                screenState.content as TrendKondateContract.Kondate,
                onTodayKondateDishClickCallBack,
                onWeeklyKondateDishClickCallBack,
                onKondateRecommendedKeywordClickCallBackForPs,
                onSearchBoxClickCallBackForPs,
                onSeeMoreKondateHistoryClickCallBack,
                onNonPsWeeklyKondateClickCallBack,
                onSearchBoxClickCallBackForNonPs,
                onKondateRecommendedKeywordClickCallBackForNonPs,
                onWeeklyKondateButtonClickCallBack
            )
            else -> {}
        }
    }
}
