/*
 * Posts an order by first fetching the advertising ID, then passing it with the caller's unchanged
 * order fields to the orders data store.
 */
package com.torvera.android.activities.usecase.kaimonoorders

import com.torvera.android.activities.datastore.advertisingid.AdvertisingIdDataStore
import com.torvera.android.activities.datastore.kaimonoorders.KaimonoOrdersDataStore
import javax.inject.Inject
import org.json.JSONException

class KaimonoOrdersUseCaseImpl @Inject constructor(
    private val kaimonoOrdersDataStore: KaimonoOrdersDataStore,
    private val advertisingIdDataStore: AdvertisingIdDataStore,
) : KaimonoOrdersUseCase {
    @Throws(JSONException::class)
    override suspend fun postOrder(productId: String, postalCode: String, postalCodeId: Long, address: String, flag: Boolean?) {
        // The use case keeps no copy of the ID, so it is fetched again for each order before
        // posting.
        val advertisingId = advertisingIdDataStore.fetchAdvertisingId()
        kaimonoOrdersDataStore.postOrder(productId, postalCode, postalCodeId, address, flag, advertisingId)
    }
}
