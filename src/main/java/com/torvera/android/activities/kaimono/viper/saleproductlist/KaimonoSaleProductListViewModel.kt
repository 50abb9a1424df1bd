/*
 * Drives a sale product list screen. A paged product stream is built from the injected paging
 * source and cached in the view model's scope. Adding to cart runs the interactor in a coroutine
 * and reports the outcome through three flows. A successful add emits a one-shot cart update
 * event. A PantryException becomes an alert that stays until onHideDialog resets it, and any other
 * failure turns on the error view.
 */
package com.torvera.android.activities.kaimono.viper.saleproductlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvera.android.activities.kaimono.KaimonoContract.SaleProduct
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.network.garage.PantryException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class KaimonoSaleProductListViewModel @Inject constructor(
    private val interactor: KaimonoSaleProductListContract.Interactor,
    private val paging: KaimonoSaleProductListContract.Paging
) : ViewModel(), KaimonoSaleProductListContract.ViewModel {
    /**
     * Holds the current dialog; it starts empty and returns to empty only through onHideDialog.
     */
    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    /**
     * This flow has no replay, so a cart update emitted while nothing collects is not delivered
     * later.
     */
    private val _cartUpdated = MutableSharedFlow<Unit>()
    private val _errorViewVisibility = MutableStateFlow(false)

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a collector that subscribes again reuses
     * them instead of reloading. The factory builds a new paging source on each refresh or
     * invalidation. Both the first load and each later page ask for 30 items, starting from key 1.
     */
    override val saleProductsFlow: Flow<PagingData<SaleProduct>> = Pager(
        config = PagingConfig(pageSize = SALE_PRODUCT_PAGE_SIZE, initialLoadSize = SALE_PRODUCT_PAGE_SIZE),
        initialKey = KAIMONO_PAGE_INITIAL_KEY,
        pagingSourceFactory = { KaimonoSaleProductListPagingSource(paging) }
    ).flow.cachedIn(viewModelScope)

    override val alertState: StateFlow<AlertState> = _alertState.asStateFlow()

    override val cartUpdated: SharedFlow<Unit> = _cartUpdated.asSharedFlow()

    override val errorViewVisibility: StateFlow<Boolean> = _errorViewVisibility.asStateFlow()

    override fun onAddToCart(productId: Long) {
        viewModelScope.launch {
            // Any throwable from addToCart is caught here, so the launched coroutine does not fail
            // and the outcome is routed below.
            runCatching { interactor.addToCart(productId) }
                .onSuccess {
                    _cartUpdated.emit(Unit)
                }
                .onFailure { throwable ->
                    if (throwable is PantryException) {
                        _alertState.value = AlertState.ResponseError(throwable)
                    } else {
                        _errorViewVisibility.value = true
                    }
                }
        }
    }

    /**
     * Clearing the state to empty stops the same alert from showing again when the screen collects
     * the StateFlow anew.
     */
    override fun onHideDialog() {
        _alertState.value = AlertState.Empty
    }

    /**
     * The page size is used for both pageSize and initialLoadSize, so the first load matches later
     * pages rather than Paging's default of three pages.
     */
    companion object {
        private const val SALE_PRODUCT_PAGE_SIZE = 30
        private const val KAIMONO_PAGE_INITIAL_KEY = 1
    }
}
