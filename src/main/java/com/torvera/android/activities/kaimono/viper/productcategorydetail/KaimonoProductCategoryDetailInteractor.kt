/*
 * Loads a product category from its data store and reshapes it into the screen's ProductCategory,
 * and forwards add-to-cart requests to the cart data store. Errors from either store are not
 * caught here and reach the caller.
 */
package com.torvera.android.activities.kaimono.viper.productcategorydetail

import com.torvera.android.activities.datastore.kaimonocartproducts.KaimonoCartProductsDataStore
import com.torvera.android.activities.datastore.kaimonoproductcategories.KaimonoProductCategoriesDataStore
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.toSalesStatus
import javax.inject.Inject
import org.json.JSONException

class KaimonoProductCategoryDetailInteractor @Inject constructor(
    private val productCategoriesDataStore: KaimonoProductCategoriesDataStore,
    private val cartProductsDataStore: KaimonoCartProductsDataStore
) : KaimonoProductCategoryDetailContract.Interactor {

    override suspend fun fetchProductCategory(productCategoryId: Long): KaimonoProductCategoryDetailContract.ProductCategory {
        val productCategory = productCategoriesDataStore.fetchProductCategory(productCategoryId)
        return KaimonoProductCategoryDetailContract.ProductCategory(
            id = productCategory.id,
            name = productCategory.name,
            products = productCategory.products.map {
                // Each store product becomes a list item. imageUrl is the first media's thumbnail,
                // so a product with no media gets null, and labelText is null when there is no
                // label. The sales status is converted with toSalesStatus.
                KaimonoContract.Product(
                    id = it.id,
                    name = it.name,
                    imageUrl = it.medias.firstOrNull()?.thumbnail,
                    labelText = it.label?.text,
                    discountRate = it.discountRate,
                    priceIncludingTax = it.priceIncludingTax,
                    salesStatus = it.salesStatus.toSalesStatus(),
                    salesUnit = it.salesUnit,
                    isRecurring = it.isRecurring
                )
            }
        )
    }

    @Throws(JSONException::class)
    override suspend fun addToCart(productId: Long) {
        // A JSONException from the store passes straight through to the view model.
        cartProductsDataStore.addToCart(productId)
    }
}
