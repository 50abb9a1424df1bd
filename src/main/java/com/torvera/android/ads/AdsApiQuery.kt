/*
 * Collects the parameters of an ads request and turns them into a flat map of bracket-named query
 * keys. The var fields can be set after construction, and buildQueryMap reads every field at the
 * time it is called.
 */
package com.torvera.android.ads

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId

data class AdsApiQuery(
    var slots: List<Slot>,
    val searchString: String = "",
    private val recipeId: RecipeId? = null,
    private val accountId: UserId? = null,
    var mediaUniqueId: String = "",
    internal var appId: String = "",
    internal var appVersion: String = "",
    internal var adsdkVersion: String = "",
    internal var os: String = "",
    internal var previewSignature: String = "",
    internal var previewSignatureTimeStamp: String = "",
) {
    /**
     * Example: Slot("top", 2) adds "slots[top][capacity]" = "2". When slots share a key, only the
     * last capacity remains, because later puts overwrite earlier ones.
     */
    fun buildQueryMap(): Map<String, String> {
        val queryMap = hashMapOf<String, String>()
        slots.forEach {
            queryMap["slots[${it.key}][capacity]"] = it.capacity.toString()
        }
        if (searchString.isNotEmpty()) {
            queryMap["context[custom][search_string]"] = searchString
        }
        recipeId?.let {
            queryMap["context[custom][recipe_id]"] = it.value.toString()
        }
        // The four user-agent entries are always sent, even when empty. Search string and media id
        // are left out when empty.
        queryMap["context[user_agent][app][id]"] = appId
        queryMap["context[user_agent][app][version]"] = appVersion
        queryMap["context[user_agent][os]"] = os
        queryMap["context[user_agent][adsdk]"] = adsdkVersion
        accountId?.let {
            queryMap["context[visitor][account_id]"] = it.value.toString()
        }
        if (mediaUniqueId.isNotEmpty()) {
            queryMap["context[visitor][media_unique_id]"] = mediaUniqueId
        }
        // Preview parameters are sent only as a pair; if either is empty, neither is sent.
        if (previewSignature.isNotEmpty() && previewSignatureTimeStamp.isNotEmpty()) {
            queryMap["context[preview][signature]"] = previewSignature
            queryMap["context[preview][signature_timestamp]"] = previewSignatureTimeStamp
        }
        return queryMap
    }

    data class Slot(
        val key: String,
        val capacity: Int = 1
    )
}
