/*
 * Pairs a view model, which publishes screen state over a list of category group summaries and
 * takes detail requests by id, with routing that opens a group's detail.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygrouplist

import com.torvera.android.activities.datastore.kaimonoproductcategorygroups.SummaryProductCategoryGroup
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.StateFlow

interface KaimonoProductCategoryGroupListContract {

    interface Routing {
        fun navigateKaimonoProductCategoryGroupDetail(productCategoryGroupId: Long)
    }

    interface ViewModel {
        /**
         * As a StateFlow, it always holds a current value, so a new collector gets the latest
         * state at once.
         */
        val screenState: StateFlow<ScreenState<List<SummaryProductCategoryGroup>>>

        fun onProductCategoryGroupDetailPageRequested(productCategoryGroupId: Long)
    }
}
