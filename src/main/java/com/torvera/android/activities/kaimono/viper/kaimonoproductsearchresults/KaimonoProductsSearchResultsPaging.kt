/*
 * Adapts the search data store to the Paging contract that the results paging source calls. It
 * forwards the query, page number and page size unchanged, then maps each returned record into a
 * KaimonoContract.Product for display.
 */
package com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults

import com.torvera.android.activities.datastore.kaimonosearchproducts.KaimonoSearchProductsDataStore
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.toSalesStatus
import javax.inject.Inject

/**
 * The data store comes in through constructor injection, and the class keeps no state between
 * calls. The sales status is converted with toSalesStatus, and the label text is null when a
 * record has no label.
 */
class KaimonoProductsSearchResultsPaging @Inject constructor(
    private val kaimonoSearchProductsDataStore: KaimonoSearchProductsDataStore
) : KaimonoProductSearchResultsContract.Paging {

    /**
     * Each page is fetched and mapped as a whole. The thumbnail is null when a product has no
     * media. The price is the tax-inclusive figure.
     */
    override suspend fun searchProducts(query: String, page: Int, pageSize: Int): List<KaimonoContract.Product> =
        kaimonoSearchProductsDataStore.searchProducts(
            query = query,
            page = page,
            perPage = pageSize
        ).map { data ->
            KaimonoContract.Product(
                id = data.id,
                name = data.name,
                imageUrl = data.medias.firstOrNull()?.thumbnail,
                labelText = data.label?.text,
                discountRate = data.discountRate,
                priceIncludingTax = data.priceIncludingTax,
                salesStatus = data.salesStatus.toSalesStatus(),
                salesUnit = data.salesUnit,
                isRecurring = data.isRecurring
            )
        }
}
