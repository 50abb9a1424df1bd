/*
 * Bundles a coroutine scope and pager state into an action taking an index, which calls
 * scrollProductImage with that pager and index.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ScrollProductImageAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        coroutineScope.scrollProductImage(pagerState, index)
    }
}
