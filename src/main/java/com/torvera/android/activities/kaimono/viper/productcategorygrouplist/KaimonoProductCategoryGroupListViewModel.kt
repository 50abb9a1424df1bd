/*
 * Loads the category groups once, when the view model is created, and publishes the result as a
 * StateFlow for the screen. The state moves from Loading to Idle with the list, or to Error with
 * the fetch itself as the retry action. Row taps go straight to routing.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygrouplist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.datastore.kaimonoproductcategorygroups.KaimonoProductCategoryGroupsDataStore
import com.torvera.android.activities.datastore.kaimonoproductcategorygroups.SummaryProductCategoryGroup
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class KaimonoProductCategoryGroupListViewModel @Inject constructor(
    private val productCategoryGroupsDataStore: KaimonoProductCategoryGroupsDataStore,
    private val routing: KaimonoProductCategoryGroupListContract.Routing
) : ViewModel(), KaimonoProductCategoryGroupListContract.ViewModel {

    /**
     * Starts at Loading, so collectors show the loading view before the first fetch returns.
     */
    private val _screenState =
        MutableStateFlow<ScreenState<List<SummaryProductCategoryGroup>>>(ScreenState.Loading)
    override val screenState = _screenState.asStateFlow()

    /**
     * Fetches on creation, not on every view, so a rebuilt view reuses this instance's state
     * without fetching again.
     */
    init {
        fetchProductCategoryGroups()
    }

    override fun onProductCategoryGroupDetailPageRequested(productCategoryGroupId: Long) {
        routing.navigateKaimonoProductCategoryGroupDetail(productCategoryGroupId)
    }

    private fun fetchProductCategoryGroups() {
        // Resetting here makes a retry from Error show the loading view again.
        _screenState.value = ScreenState.Loading
        viewModelScope.launch {
            // Every thrown failure becomes the same network error text. The retry action calls
            // this method again, so a retry starts over from Loading.
            _screenState.value = runCatching { productCategoryGroupsDataStore.fetchProductCategoryGroups() }.fold(
                onSuccess = { ScreenState.Idle(it) },
                onFailure = {
                    ScreenState.Error(R.string.network_error, "KaimonoProductCategoryGroupList", ::fetchProductCategoryGroups)
                }
            )
        }
    }
}
