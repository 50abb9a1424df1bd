/*
 * Contract for sending a new count for one cart product, declared as able to throw JSONException.
 */
package com.torvera.android.activities.datastore.kaimonocartproductcountchanges

import org.json.JSONException

interface KaimonoCartProductCountChangesDataStore {
    @Throws(JSONException::class)
    suspend fun postCartProductCountChanges(productId: Long, count: Int)
}
