/*
 * Handles a failed page load: page 1 shows the fragment's error, while later pages remove the
 * loading row, decrement the view model's current page and add a retry row for that page.
 */
package com.torvera.android.activities.fragments

import timber.log.Timber

internal class RetryOnErrorHandler(private val page: Int, private val fragment: RecommendRecipeTabFragment) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.w("retry:onError:%s", page)
        if (page == 1) {
            fragment.showError(t)
        } else {
            val adapter = fragment.adapter
            adapter.removePagingLoading()
            fragment.viewModel.currentLoadingPage--
            adapter.addPagingRetry(page)
        }
    }
}
