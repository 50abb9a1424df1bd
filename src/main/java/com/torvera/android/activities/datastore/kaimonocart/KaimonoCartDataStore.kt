package com.torvera.android.activities.datastore.kaimonocart

import org.json.JSONException

interface KaimonoCartDataStore {

    /* Fetch a complete existing cart. */
    suspend fun fetchCart(): DetailedCart

    /* Fetch a summary of an existing cart. */
    suspend fun fetchSummaryCart(): SummaryCart

    /* Fetch only the totals of an existing cart. */
    suspend fun fetchCartTotals(): CartTotals

    /* Update the plastic bag count for an existing cart. */
    @Throws(JSONException::class)
    suspend fun updatePlasticBagCount(cartId: String, plasticBagCount: Int)
}
