/*
 * Wraps a push notification's Bundle and reads each field once at construction, with 0 or null
 * where a key is absent. The is-valid flags are getters over those fields and treat 0 or an empty
 * category as missing. Actions come from up to three numbered label and category key pairs.
 */
package com.torvera.android.activities.navigation

import android.os.Bundle

data class PushData(val bundle: Bundle) {
    val id: Int = bundle.getInt("id", 0)
    val title: String? = bundle.getString("title")
    val message: String? = bundle.getString("message")
    val receiver: String? = bundle.getString("receiver")
    val icon: String? = bundle.getString("icon")
    val extraType: String? = bundle.getString("extraType")
    val extraContent: String? = bundle.getString("extraContent")
    val isAttentionNotification: Boolean
        get() = "true" == attention
    private val attention: String? = bundle.getString("attention")
    val publicPushNotificationId: String? = bundle.getString("publicPushNotificationId")
    val category: String? = bundle.getString("category")
    val subCategory: String? = bundle.getString("subCategory")
    val isValidCategory: Boolean
        get() = category.isNullOrEmpty().not()
    val minVersion: Long = bundle.getLong("minVersion", 0)
    /**
     * Zero, the default for a missing key, and negative values both make this false.
     */
    val isValidMinVersion: Boolean
        get() = minVersion > 0
    val maxVersion: Long = bundle.getLong("maxVersion", 0)
    val isValidMaxVersion: Boolean
        get() = maxVersion > 0
    val actions: List<PushAction> = extractActions(bundle)

    private fun extractActions(bundle: Bundle): List<PushAction> {
        val actions = mutableListOf<PushAction>()
        for (number in 1..3) {
            val actionLabel = bundle.getString("actionLabel$number")
            val actionCategory = bundle.getString("actionCategory$number")
            // A slot needs both keys; with pairs only in slots 1 and 3 the list holds two actions
            // numbered 1 and 3.
            if (actionLabel != null && actionCategory != null) {
                actions.add(PushAction(number, actionLabel, actionCategory))
            }
        }
        return actions
    }
}
