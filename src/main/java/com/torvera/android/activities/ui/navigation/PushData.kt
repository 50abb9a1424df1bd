/*
 * Reads a push payload Bundle into typed fields once, at construction, and offers checks on them.
 * A missing or unparsable number becomes 0, and the version checks treat 0 as not set.
 */
package com.torvera.android.activities.ui.navigation

import android.os.Bundle

data class PushData(val bundle: Bundle) {
    // The messaging service hands every payload value on as a String, so the numbers are parsed from it.
    val id: Int = bundle.getString("id")?.toIntOrNull() ?: 0
    val title: String? = bundle.getString("title")
    val message: String? = bundle.getString("message")
    val receiver: String? = bundle.getString("receiver")
    val icon: String? = bundle.getString("icon")
    val extraType: String? = bundle.getString("extraType")
    val extraContent: String? = bundle.getString("extraContent")
    val attention: String? = bundle.getString("attention")
    val publicPushNotificationId: String? = bundle.getString("publicPushNotificationId")
    val category: String? = bundle.getString("category")
    val subCategory: String? = bundle.getString("subCategory")
    val minVersion: Long = bundle.getString("minVersion")?.toLongOrNull() ?: 0L
    val maxVersion: Long = bundle.getString("maxVersion")?.toLongOrNull() ?: 0L
    val actions = bundle.extractActions()

    fun isAttentionNotification(): Boolean {
        // Only the exact lowercase string "true" counts, so "True" or null gives false.
        return "true" == attention
    }

    fun isValidCategory(): Boolean {
        return !(category.isNullOrEmpty())
    }

    fun isValidMaxVersion(): Boolean {
        return maxVersion > 0
    }

    fun isValidMinVersion(): Boolean {
        return minVersion > 0
    }

    override fun toString(): String {
        return "PushData(bundle=$bundle)"
    }
    private fun Bundle.extractActions(): List<PushAction> {
        val pushActions = ArrayList<PushAction>()

        // Up to three numbered slots are read. A slot is kept only if both its label and its
        // category exist, and it keeps its slot number, so if only slot 2 is filled the list holds
        // one action numbered 2.
        for (i in 1..3) {
            val label = getString("actionLabel$i")
            val category = getString("actionCategory$i")

            if (label != null && category != null) {
                pushActions.add(PushAction(i, label, category))
            }
        }

        return pushActions
    }
}
