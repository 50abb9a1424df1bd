/*
 * Lets a child fragment ask its parent to toggle pager swiping; the extension returns null when
 * the parent lacks the contract.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails

import androidx.fragment.app.Fragment

interface TsukurepoDetailPagerContract {
    interface Container {
        fun onViewPagerSwipeDisableRequested(isSwipeDisabled: Boolean)
    }
}

val Fragment.parentFragmentAsTsukurepoDetailPagerContainer: TsukurepoDetailPagerContract.Container?
    get() = parentFragment as? TsukurepoDetailPagerContract.Container
