/*
 * Defines the data and role interfaces for a screen that shows a product category group as tabs.
 * An Interactor fetches a group or a single category and adds products to the cart. A ViewModel
 * exposes the screen content, alerts and cart updates as flows and takes UI events. Routing opens
 * a product detail page. Tab and State are sealed, so the UI can branch over them exhaustively,
 * and each tab's page index lets summary titles point back to a tab.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygroupdetail

import androidx.lifecycle.LiveData
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException

interface KaimonoProductCategoryGroupDetailContract {

    interface Interactor {
        suspend fun fetchProductCategoryGroup(id: Long, page: Int = 6): ProductCategoryGroup
        suspend fun fetchProductCategory(id: Long): ProductCategory

        @Throws(JSONException::class)
        suspend fun addToCart(productId: Long)
    }

    /**
     * Category as returned by fetchProductCategory, holding only a name and products.
     */
    data class ProductCategory(
        val name: String,
        val products: List<KaimonoContract.Product>,
    )

    data class ProductCategoryGroup(
        val id: Long,
        val name: String,
        val productCategories: List<ProductCategory>,
    ) {
        /**
         * Unlike the top-level ProductCategory, this one also carries an id, a short name and a
         * totalCount that is stored apart from the products list.
         */
        data class ProductCategory(
            val id: Long,
            val name: String,
            val shortenName: String,
            val totalCount: Int,
            val products: List<KaimonoContract.Product>,
        )
    }

    interface Routing {
        fun navigateKaimonoProductDetail(productId: Long)
    }

    data class ScreenContent(
        val productCategoryGroupId: Long,
        val state: State,
        val tabs: List<Tab>,
    ) {
        sealed interface State {
            object Idle : State
            /**
             * initialTabPage is nullable, so a screen can start without naming a tab page.
             */
            data class Initial(val initialTabPage: Int?) : State
        }
    }

    sealed class Tab {
        abstract val name: String
        abstract val page: Int

        data class ProductCategory(
            override val name: String,
            override val page: Int,
            val id: Long,
            val dataState: DataState,
        ) : Tab() {
            /**
             * AlreadyFetched holds the products to show, while NotFetched carries no data.
             */
            sealed class DataState {
                object NotFetched : DataState()
                data class AlreadyFetched(val products: List<KaimonoContract.Product>) : DataState()
            }
        }

        data class Summary(
            override val name: String,
            override val page: Int,
            val gridItems: List<GridItem>,
        ) : Tab() {
            sealed interface GridItem {
                /**
                 * tabPage is the page of the tab this title leads to; SummaryTabContent passes it
                 * to its navigation callback when the title is tapped.
                 */
                data class ProductCategoryTitleNavigation(
                    val productCategoryName: String,
                    val totalCount: Int,
                    val tabPage: Int,
                ) : GridItem
                data class Product(val product: KaimonoContract.Product) : GridItem
            }
        }
    }

    interface ViewModel {
        val supportActionBarTitle: LiveData<String>
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val alertState: StateFlow<AlertState>
        val cartUpdated: SharedFlow<Unit>

        fun onTabContentRequested(tab: Tab)
        fun onAddToCart(productId: Long)
        fun onHideDialog()
        fun onProductDetailPageRequested(productId: Long)
    }
}
