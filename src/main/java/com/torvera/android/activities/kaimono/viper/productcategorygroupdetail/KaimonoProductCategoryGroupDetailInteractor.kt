/*
 * Fetches product category and category-group data from the injected data stores and turns it into
 * the contract models the presenter uses, and passes add-to-cart requests on to the cart store.
 * Each fetch awaits one data-store call, then maps every product one-to-one into
 * KaimonoContract.Product. The image is the first media's thumbnail and the label is the label
 * text, and each is null when the media list is empty or the label is absent. The class keeps no
 * state beyond the three stores, so its methods can be called in any order.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygroupdetail

import com.torvera.android.activities.datastore.kaimonocartproducts.KaimonoCartProductsDataStore
import com.torvera.android.activities.datastore.kaimonoproductcategories.DetailedProductCategory
import com.torvera.android.activities.datastore.kaimonoproductcategories.KaimonoProductCategoriesDataStore
import com.torvera.android.activities.datastore.kaimonoproductcategorygroups.DetailedProductCategoryGroup
import com.torvera.android.activities.datastore.kaimonoproductcategorygroups.KaimonoProductCategoryGroupsDataStore
import com.torvera.android.activities.datastore.kaimonoproducts.SummaryProduct
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.toSalesStatus
import org.json.JSONException
import javax.inject.Inject

class KaimonoProductCategoryGroupDetailInteractor @Inject constructor(
    private val productCategoryGroupsDataStore: KaimonoProductCategoryGroupsDataStore,
    private val productCategoriesDataStore: KaimonoProductCategoriesDataStore,
    private val cartProductsDataStore: KaimonoCartProductsDataStore,
) : KaimonoProductCategoryGroupDetailContract.Interactor {

    @Throws(JSONException::class)
    override suspend fun addToCart(id: Long) {
        cartProductsDataStore.addToCart(productId = id)
    }

    /**
     * Builds the single-category model from the category name and all of its products, keeping
     * response order; an empty product list gives an empty list.
     */
    override suspend fun fetchProductCategory(id: Long): KaimonoProductCategoryGroupDetailContract.ProductCategory {
        val response = productCategoriesDataStore.fetchProductCategory(id = id)

        return KaimonoProductCategoryGroupDetailContract.ProductCategory(
            name = response.name,
            products = response.products.map { product ->
                KaimonoContract.Product(
                    id = product.id,
                    name = product.name,
                    imageUrl = product.medias.firstOrNull()?.thumbnail,
                    labelText = product.label?.text,
                    discountRate = product.discountRate,
                    priceIncludingTax = product.priceIncludingTax,
                    salesStatus = product.salesStatus.toSalesStatus(),
                    salesUnit = product.salesUnit,
                    isRecurring = product.isRecurring,
                )
            }
        )
    }

    /**
     * The nested mapping makes this method long. Its product mapping matches the one in
     * fetchProductCategory field for field, so a change to the Product fields usually touches both
     * places.
     */
    @Suppress("LongMethod")
    override suspend fun fetchProductCategoryGroup(
        id: Long,
        perProductCategoryLimitedProductCount: Int
    ): KaimonoProductCategoryGroupDetailContract.ProductCategoryGroup {
        // The per-category limit goes to the data store as productsLimit, so the product list in
        // each category may be shorter than the category itself.
        val response = productCategoryGroupsDataStore.fetchProductCategoryGroup(
            id = id,
            productsLimit = perProductCategoryLimitedProductCount
        )
        // totalCount is copied from productTotalCount, not from the size of the mapped list, so it
        // can differ from the number of products returned, for example 30 against a limit of 10.
        return KaimonoProductCategoryGroupDetailContract.ProductCategoryGroup(
            id = response.id,
            name = response.name,
            productCategories = response.productCategories.map { productCategory ->
                KaimonoProductCategoryGroupDetailContract.ProductCategoryGroup.ProductCategory(
                    id = productCategory.id,
                    name = productCategory.name,
                    shortenName = productCategory.shortenName,
                    totalCount = productCategory.productTotalCount,
                    products = productCategory.products.map { product ->
                        KaimonoContract.Product(
                            id = product.id,
                            name = product.name,
                            imageUrl = product.medias.firstOrNull()?.thumbnail,
                            labelText = product.label?.text,
                            discountRate = product.discountRate,
                            priceIncludingTax = product.priceIncludingTax,
                            salesStatus = product.salesStatus.toSalesStatus(),
                            salesUnit = product.salesUnit,
                            isRecurring = product.isRecurring,
                        )
                    }
                )
            }
        )
    }
}
