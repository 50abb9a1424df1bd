/*
 * Bundles a page, a coroutine scope and a pager state into a no-argument callable that calls
 * scrollNextPage with them when invoked.
 */
package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToNextPage1(
    private val currentPage: KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        // The arguments go in a different order from the constructor's: scope first, then pager
        // state, then page.
        scrollNextPage(coroutineScope, pagerState, currentPage)
    }
}
