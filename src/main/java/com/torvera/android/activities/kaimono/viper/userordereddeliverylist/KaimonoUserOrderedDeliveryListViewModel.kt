/*
 * Loads delivery tutorials and the user's ordered deliveries from the interactor as soon as it is
 * created, and publishes the result as a screen state. The state starts at Loading and then moves
 * to Idle with both lists, or to Error. Navigation requests go straight to routing, and the Error
 * state carries onRetry, which repeats the load.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.userordereddeliverylist.KaimonoUserOrderedDeliveryListContract.ScreenContent
import com.torvera.android.activities.ui.widget.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KaimonoUserOrderedDeliveryListViewModel @Inject constructor(
    private val interactor: KaimonoUserOrderedDeliveryListContract.Interactor,
    private val routing: KaimonoUserOrderedDeliveryListContract.Routing,
) : ViewModel() {

    /**
     * Only fetchContents writes this; the UI reads the read-only view below.
     */
    private val _screenState = MutableStateFlow<ScreenState<ScreenContent>>(ScreenState.Loading)
    val screenState: StateFlow<ScreenState<ScreenContent>> = _screenState.asStateFlow()

    init {
        fetchContents()
    }

    private fun fetchContents() {
        viewModelScope.launch {
            runCatching {
                // The two calls run one after the other in the same coroutine; if either throws,
                // the whole pair fails and the screen shows the error, never one list alone.
                interactor.fetchDeliveryTutorials() to interactor.fetchUserOrderedDeliveries()
            }.fold(
                onSuccess = { (deliveryTutorials, userOrderedDeliveries) ->
                    _screenState.value = ScreenState.Idle(
                        content = ScreenContent(
                            tutorials = deliveryTutorials,
                            userOrderedDeliveries = userOrderedDeliveries,
                        )
                    )
                },
                onFailure = {
                    _screenState.value = ScreenState.Error(
                        R.string.network_error,
                        "KaimonoUserOrderedDeliveryList",
                        this@KaimonoUserOrderedDeliveryListViewModel::onRetry,
                    )
                }
            )
        }
    }

    fun onOrderListPageRequested() {
        routing.navigateOrderList()
    }

    /**
     * Handed to the Error state as its retry action; each call launches a fresh fetch.
     */
    fun onRetry() {
        fetchContents()
    }

    fun onUserOrderedDeliveryDetailRequested(id: Long) {
        routing.navigateUserOrderedDeliveryDetail(id)
    }
}
