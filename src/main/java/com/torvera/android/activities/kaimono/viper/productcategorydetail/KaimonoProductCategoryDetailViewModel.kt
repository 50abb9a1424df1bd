/*
 * Holds the state of the product category detail screen and turns interactor results into flows
 * that the view collects. A successful fetch fills screenState with content and viewState with the
 * category name, and a failed fetch puts both into their error states; onRetry starts that fetch.
 * Adding to the cart emits cartUpdated on success, shows an alert for a PantryException and
 * otherwise switches the screen to its error state. Navigation requests go straight to the
 * routing.
 */
package com.torvera.android.activities.kaimono.viper.productcategorydetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KaimonoProductCategoryDetailViewModel(
    private val productCategoryId: Long,
    private val interactor: KaimonoProductCategoryDetailContract.Interactor,
    private val routing: KaimonoProductCategoryDetailContract.Routing,
) : ViewModel(), KaimonoProductCategoryDetailContract.ViewModel {

    private var _screenState = MutableStateFlow<ScreenState<KaimonoProductCategoryDetailContract.ScreenContent>>(ScreenState.Loading)
    override val screenState = _screenState.asStateFlow()
    private var _viewState = MutableStateFlow<KaimonoProductCategoryDetailContract.ViewModel.ViewState>(KaimonoProductCategoryDetailContract.ViewModel.ViewState.Loading)
    override val viewState = _viewState.asStateFlow()
    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    override val alertState = _alertState.asStateFlow()
    /**
     * Has no replay or extra buffer, so a cart update reaches only collectors that are active when
     * it is emitted, and emit waits for them to receive it.
     */
    private val _cartUpdated = MutableSharedFlow<Unit>()
    override val cartUpdated = _cartUpdated.asSharedFlow()

    private fun fetchContents() = viewModelScope.launch {
        runCatching {
            interactor.fetchProductCategory(productCategoryId)
        }.onSuccess { productCategory ->
            _screenState.value = ScreenState.Idle(
                content = KaimonoProductCategoryDetailContract.ScreenContent(
                    productCategory = productCategory
                )
            )
            _viewState.value = KaimonoProductCategoryDetailContract.ViewModel.ViewState.Idle(
                actionBarTitle = productCategory.name
            )
        }.onFailure { throwable ->
            _screenState.value = ScreenState.Error(
                reason = R.string.network_error,
                screenName = "KaimonoProductCategoryDetail",
                reloadAction = ::onRetry
            )
            _viewState.value = KaimonoProductCategoryDetailContract.ViewModel.ViewState.Error(throwable)
        }
    }

    override fun onRetry() {
        fetchContents()
    }

    override fun onAddToCart(productId: Long) {
        viewModelScope.launch {
            runCatching {
                interactor.addToCart(productId)
            }.onSuccess {
                _cartUpdated.emit(Unit)
            }.onFailure { throwable ->
                if (throwable is PantryException) {
                    _alertState.value = AlertState.ResponseError(throwable)
                } else {
                    _screenState.value = ScreenState.Error(
                        reason = R.string.network_error,
                        screenName = "KaimonoProductCategoryDetail",
                        reloadAction = ::onRetry
                    )
                }
            }
        }
    }

    override fun onHideDialog() {
        // Resetting to Empty dismisses the dialog; call this after the user closes an alert.
        _alertState.value = AlertState.Empty
    }

    override fun onProductDetailPageRequested(productId: Long) {
        routing.navigateProductDetail(productId)
    }

    interface Factory {
        fun create(productCategoryId: Long): KaimonoProductCategoryDetailViewModel
    }
}
