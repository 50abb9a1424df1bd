/*
 * Loads one product category group and presents it as tabs: a summary tab first, then one tab per
 * category. On creation it fetches the group through the interactor, sets the action bar title to
 * the group name and publishes the tabs as an Idle screen state. A category tab's products are
 * fetched only when that tab is requested and does not already hold products; the result replaces
 * that tab in the current list by its page index. Adding to the cart signals success on a shared
 * flow, reports a PantryException through the alert state, and turns any other failure into an
 * error screen whose retry reloads the whole group.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygroupdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.KaimonoContract.Product
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.kaimono.viper.productcategorygroupdetail.KaimonoProductCategoryGroupDetailContract.ProductCategoryGroup
import com.torvera.android.activities.kaimono.viper.productcategorygroupdetail.KaimonoProductCategoryGroupDetailContract.ProductCategoryGroup.ProductCategory
import com.torvera.android.activities.kaimono.viper.productcategorygroupdetail.KaimonoProductCategoryGroupDetailContract.ScreenContent
import com.torvera.android.activities.kaimono.viper.productcategorygroupdetail.KaimonoProductCategoryGroupDetailContract.Tab
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * When productCategoryId is given and matches a category in the loaded group, that category's page
 * is offered as the initial tab position.
 */
class KaimonoProductCategoryGroupDetailViewModel constructor(
    private val productCategoryGroupId: Long,
    private val productCategoryId: Long?,
    private val interactor: KaimonoProductCategoryGroupDetailContract.Interactor,
    private val routing: KaimonoProductCategoryGroupDetailContract.Routing
) : ViewModel(), KaimonoProductCategoryGroupDetailContract.ViewModel {

    interface Factory {
        fun create(
            productCategoryGroupId: Long,
            productCategoryId: Long?
        ): KaimonoProductCategoryGroupDetailViewModel
    }

    companion object {
        /**
         * Always evaluates to 1, because the summary tab takes page 0; category tabs are numbered
         * from this value onward.
         */
        val headPageCount: Int by lazy {
            listOf(0).size
        }
    }

    private val _supportActionBarTitle = MutableLiveData<String>(null)
    override val supportActionBarTitle: MutableLiveData<String> = _supportActionBarTitle

    private val _screenState = MutableStateFlow<ScreenState<ScreenContent>>(ScreenState.Loading)
    override val screenState = _screenState.asStateFlow()

    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    override val alertState = _alertState.asStateFlow()

    private val _cartUpdated = MutableSharedFlow<Unit>()
    override val cartUpdated = _cartUpdated.asSharedFlow()

    /**
     * The load starts as soon as the view model is created, so observers first see Loading and
     * then either Idle or Error.
     */
    init {
        fetchSummaryTabContents()
    }

    override fun onTabContentRequested(tab: Tab) {
        when (tab) {
            is Tab.ProductCategory -> {
                when {
                    // A tab that already holds products is left as it is, so each category is
                    // requested at most once per successful fetch.
                    isCached(tab) -> Unit
                    else -> viewModelScope.launch {
                        // Any exception from the fetch becomes null here and is shown as the
                        // network error screen.
                        val productCategory = runCatching {
                            interactor.fetchProductCategory(tab.id)
                        }.getOrNull()

                        val updatedState = when (productCategory) {
                            null -> networkScreenState()
                            else -> {
                                // The tab list is read when the fetch completes, not when it was
                                // requested. Replacing by tab.page works because page equals list
                                // index: the summary is at 0 and category i is at 1 + i. If the
                                // screen is not Idle at that moment, the result is dropped and the
                                // error state is shown instead.
                                getTabs(screenState.value)?.toMutableList()?.let { updatedTabs ->
                                    updatedTabs[tab.page] =
                                        tab.setProducts(productCategory.products)
                                    // The new content carries State.Idle, which holds no initial
                                    // tab position.
                                    ScreenState.Idle(
                                        ScreenContent(
                                            productCategoryGroupId,
                                            ScreenContent.State.Idle,
                                            updatedTabs
                                        )
                                    )
                                } ?: networkScreenState()
                            }
                        }
                        _screenState.value = updatedState
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onHideDialog() {
        _alertState.value = AlertState.Empty
    }

    override fun onAddToCart(productId: Long) {
        viewModelScope.launch {
            // A null exception means the cart call succeeded.
            val error = runCatching {
                interactor.addToCart(productId)
            }.exceptionOrNull()

            // Server errors of type PantryException open an alert and keep the screen content; any
            // other failure replaces the whole screen with the network error state.
            when (error) {
                null -> _cartUpdated.emit(Unit)
                is PantryException -> _alertState.value = AlertState.ResponseError(error)
                else -> _screenState.value = networkScreenState()
            }
        }
    }

    override fun onProductDetailPageRequested(productId: Long) {
        routing.navigateKaimonoProductDetail(productId)
    }

    /**
     * Passed as the retry callback of the error state; it reloads the group from scratch.
     */
    internal fun retry() {
        fetchSummaryTabContents()
    }

    private fun createInitialTabContents(productCategoryGroup: ProductCategoryGroup): List<Tab> {
        val pageContents = createPageContents(productCategoryGroup.productCategories)
        return listOf(pageContents.translateToSummaryTab()) + pageContents.translateToNotCachedProductCategoryTabs()
    }

    private fun List<PageContent>.translateToSummaryTab(): Tab.Summary {
        // Each category contributes a title item followed by at most six of its products. For
        // example, categories holding 10 and 3 products give 1 + 6 + 1 + 3 = 11 grid items.
        val summaryGridItems = flatMap {
            val headGridItem =
                Tab.Summary.GridItem.ProductCategoryTitleNavigation(
                    it.productCategory.name,
                    it.productCategory.totalCount,
                    it.page
                )
            val trailingGridItems =
                it.productCategory.products.take(6).map { product ->
                    Tab.Summary.GridItem.Product(product)
                }
            buildList<Tab.Summary.GridItem> {
                add(headGridItem)
                addAll(trailingGridItems)
            }
        }
        // The summary tab is fixed at page 0, ahead of every category tab.
        return Tab.Summary("すべて", 0, summaryGridItems)
    }

    private fun List<PageContent>.translateToNotCachedProductCategoryTabs(): List<Tab.ProductCategory> =
        map {
            // Category tabs start as NotFetched, so the first request for each one triggers a
            // fetch.
            Tab.ProductCategory(
                it.productCategory.name,
                it.page,
                it.productCategory.id,
                Tab.ProductCategory.DataState.NotFetched
            )
        }

    /**
     * Pages are offset by headPageCount, so the third category (index 2) gets page 3.
     */
    private fun createPageContents(productCategories: List<ProductCategory>) =
        productCategories.withIndex().map { (index, productCategory) ->
            PageContent(headPageCount + index, productCategory)
        }

    /**
     * Builds a new tab with the same name, page and id, now in the AlreadyFetched state with the
     * given products.
     */
    private fun Tab.ProductCategory.setProducts(products: List<Product>) = Tab.ProductCategory(
        name,
        page,
        id,
        Tab.ProductCategory.DataState.AlreadyFetched(
            products
        )
    )

    private fun isCached(tab: Tab.ProductCategory) = when (tab.dataState) {
        is Tab.ProductCategory.DataState.AlreadyFetched -> true
        else -> false
    }

    private fun fetchSummaryTabContents() = viewModelScope.launch {
        val productCategoryGroup = runCatching {
            interactor.fetchProductCategoryGroup(productCategoryGroupId)
        }.getOrNull()

        val updatedState = when (productCategoryGroup) {
            null -> networkScreenState()
            else -> {
                _supportActionBarTitle.value = productCategoryGroup.name
                val tabContents = createInitialTabContents(productCategoryGroup)
                // Stays null when no productCategoryId was given or when no category in the group
                // has that id.
                val initialTabPosition = productCategoryId?.let {
                    tabContents
                        .filterIsInstance<Tab.ProductCategory>()
                        .firstOrNull { it.id == productCategoryId }?.page
                }
                ScreenState.Idle(
                    ScreenContent(
                        productCategoryGroupId,
                        ScreenContent.State.Initial(initialTabPosition),
                        tabContents
                    )
                )
            }
        }
        _screenState.value = updatedState
    }

    /**
     * Returns null for Loading and Error states, and callers treat that as a failure.
     */
    private fun getTabs(screenState: ScreenState<ScreenContent>): List<Tab>? = when (screenState) {
        is ScreenState.Idle -> screenState.content.tabs
        else -> null
    }

    /**
     * The error state holds the message resource, a fixed tag string and retry as its callback.
     */
    private fun networkScreenState() = ScreenState.Error(
        R.string.network_error,
        "KaimonoProductCategoryGroupDetail",
        ::retry
    )

    /**
     * Pairs a category with the page its tab occupies in the tab list.
     */
    data class PageContent(
        val page: Int,
        val productCategory: ProductCategory
    )
}
