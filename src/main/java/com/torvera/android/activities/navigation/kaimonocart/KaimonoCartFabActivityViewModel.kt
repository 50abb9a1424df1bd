/*
 * Holds the cart button's visibility and the cart's totals in two state flows and publishes them
 * together as one replayed pair. Callers set visibility directly and ask for the totals to be
 * refetched from the cart data store in the background.
 */
package com.torvera.android.activities.navigation.kaimonocart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.datastore.kaimonocart.KaimonoCartDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class KaimonoCartFabActivityViewModel @Inject constructor(
    private val cartDataStore: KaimonoCartDataStore,
) : ViewModel() {

    /**
     * Must stay above fabSharedFlow, because properties initialize top to bottom and the combine
     * reads these fields. Until a fetch succeeds, the pair is (false, CartTotals(0, 0)).
     */
    private val _cartTotals = MutableStateFlow(CartTotals(0, 0))
    private val cartTotals: StateFlow<CartTotals> get() = _cartTotals

    private val _visibility = MutableStateFlow(false)
    private val visibility: StateFlow<Boolean> get() = _visibility

    /**
     * Sharing starts eagerly and replays the latest pair, so a new collector gets the current
     * state at once. A change in either flow emits a new pair.
     */
    val fabSharedFlow: SharedFlow<Pair<Boolean, CartTotals>> = combine(visibility, cartTotals) { visibility, cartTotals ->
        Pair(
            first = visibility,
            second = cartTotals
        )
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 1
    )

    data class CartTotals(
        val totalPrice: Int,
        val totalProductCount: Int
    )

    /**
     * A failed fetch is swallowed and the last totals stay. An equal result emits nothing new,
     * since CartTotals is a data class and StateFlow skips equal values.
     */
    fun updateCartTotals() = viewModelScope.launch {
        runCatching {
            cartDataStore.fetchCartTotals()
        }.onSuccess {
            _cartTotals.value = CartTotals(
                totalPrice = it.totalPrice,
                totalProductCount = it.totalProductCount
            )
        }
    }

    /**
     * Setting the same value twice emits only once.
     */
    fun updateVisibility(visibility: Boolean) {
        _visibility.value = visibility
    }
}
