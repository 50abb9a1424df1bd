/*
 * Stores a page, a coroutine scope and a pager state so they can be passed wherever a plain () ->
 * Unit callback is expected.
 */
package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToNextPage2(
    private val currentPage: KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        // Each call starts scrollNextPage again with the same stored page, scope and pager state.
        scrollNextPage(coroutineScope, pagerState, currentPage)
    }
}
