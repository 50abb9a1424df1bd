/*
 * Exposes paged search results for one keyword and an add-to-cart action to the screen. Pages come
 * from a pager built on the injected Paging contract. Cart additions go through the interactor on
 * viewModelScope and report back through three flows: a cart-updated event on success, an alert
 * dialog state for a PantryException, and an error-view flag for any other failure.
 */
package com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.network.garage.PantryException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KaimonoProductSearchResultsViewModel(
    private val keyword: String,
    private val interactor: KaimonoProductSearchResultsContract.Interactor,
    private val paging: KaimonoProductSearchResultsContract.Paging
) :
    ViewModel(),
    KaimonoProductSearchResultsContract.ViewModel {

    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    override val alertState: StateFlow<AlertState> = _alertState.asStateFlow()

    /**
     * This flow has no replay or buffer, so an event emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    private val _cartUpdated = MutableSharedFlow<Unit>()
    override val cartUpdated: SharedFlow<Unit> = _cartUpdated.asSharedFlow()

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them instead of
     * reloading. The first load asks for page 1 with 30 items, and each invalidation gets a fresh
     * source from the factory.
     */
    override val productsFlow = Pager(
        config = PagingConfig(
            pageSize = 30,
            initialLoadSize = 30
        ),
        pagingSourceFactory = {
            KaimonoProductsSearchResultsPagingSource(
                keyword = keyword,
                paging = paging
            )
        },
        initialKey = 1
    ).flow.cachedIn(viewModelScope)

    /**
     * This flag is only ever set to true here, and nothing in this class sets it back to false.
     */
    private val _errorViewVisibility = MutableStateFlow(false)
    override val errorViewVisibility: StateFlow<Boolean> = _errorViewVisibility.asStateFlow()

    override fun onAddToCart(productId: Long) {
        viewModelScope.launch {
            runCatching {
                interactor.addToCart(productId)
            }.onSuccess {
                _cartUpdated.emit(Unit)
            }.onFailure { e ->
                if (e is PantryException) {
                    _alertState.value = AlertState.ResponseError(e)
                } else {
                    _errorViewVisibility.value = true
                }
            }
        }
    }

    override fun onHideDialog() {
        _alertState.value = AlertState.Empty
    }

    interface Factory {
        fun create(keyword: String): KaimonoProductSearchResultsViewModel
    }

    companion object
}
