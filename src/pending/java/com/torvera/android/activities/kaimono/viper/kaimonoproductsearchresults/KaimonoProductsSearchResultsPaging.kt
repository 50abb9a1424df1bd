package com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults

import com.torvera.android.activities.datastore.kaimonosearchproducts.KaimonoSearchProductsDataStore
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.toSalesStatus
import javax.inject.Inject

class KaimonoProductsSearchResultsPaging @Inject constructor(
    private val kaimonoSearchProductsDataStore: KaimonoSearchProductsDataStore
) : KaimonoProductSearchResultsContract.Paging {

    /**
     * Each page is fetched and mapped as a whole. The thumbnail is null when a product has no
     * media. The price is the tax-inclusive figure, and isVariablePrice comes from isRecurring.
     */
    override suspend fun searchProducts(keyword: String, page: Int, perPage: Int): List<KaimonoContract.Product> =
        kaimonoSearchProductsDataStore.searchProducts(
            keyword = keyword,
            page = page,
            perPage = perPage
        ).map { data ->
            KaimonoContract.Product(
                id = data.id,
                name = data.name,
                thumbnailUrl = data.medias.firstOrNull()?.thumbnail,
                label = data.label?.text,
                discountRate = data.discountRate,
                price = data.priceIncludingTax,
                salesStatus = data.salesStatus.toSalesStatus(),
                salesUnit = data.salesUnit,
                isVariablePrice = data.isRecurring
            )
        }
}
