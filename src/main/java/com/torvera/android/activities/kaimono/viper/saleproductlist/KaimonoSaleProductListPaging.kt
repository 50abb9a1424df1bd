/*
 * Fetches one page of sale products from the data store and converts each into the contract's
 * SaleProduct model, keeping the product fields the list uses plus the sale's finishedAt.
 */
package com.torvera.android.activities.kaimono.viper.saleproductlist

import com.torvera.android.activities.datastore.kaimonosaleproducts.KaimonoSaleProductsDataStore
import com.torvera.android.activities.datastore.kaimonosaleproducts.SaleProduct
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.toSalesStatus

import javax.inject.Inject

class KaimonoSaleProductListPaging @Inject constructor(
    private val kaimonoSaleProductsDataStore: KaimonoSaleProductsDataStore,
) : KaimonoSaleProductListContract.Paging {
    /**
     * Passes page and pageSize straight to the data store and keeps the result order; the
     * thumbnail comes from the first media only and is null when medias is empty, and the label
     * text is null when the product has no label.
     */
    override suspend fun fetchSaleProducts(page: Int, pageSize: Int): List<KaimonoContract.SaleProduct> =
        kaimonoSaleProductsDataStore
            .fetchSaleProducts(page, pageSize)
            .map { it: SaleProduct ->
                KaimonoContract.SaleProduct(
                    KaimonoContract.Product(
                        it.product.id,
                        it.product.name,
                        it.product.medias.firstOrNull()?.thumbnail,
                        it.product.label?.text,
                        it.product.discountRate,
                        it.product.priceIncludingTax,
                        it.product.salesStatus.toSalesStatus(),
                        it.product.salesUnit,
                        it.product.isRecurring,
                    ),
                    it.finishedAt
                )
            }
}
