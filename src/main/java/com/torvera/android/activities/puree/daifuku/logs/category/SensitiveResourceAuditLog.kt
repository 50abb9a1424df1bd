/*
 * Builds audit events about sensitive resources as a set of named properties. The companion
 * action() passes its six arguments unchanged to the Action constructor. Action fills properties
 * once, when the instance is created, with the fixed category and event name followed by one entry
 * per argument.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceAction
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceName

sealed class SensitiveResourceAuditLog : LogCategory {
    companion object {
        fun action(
            action: SensitiveResourceAction,
            screen: String,
            resourceName: SensitiveResourceName?,
            resourceId: Long?,
            resourceUserId: Long?,
            userInfo: String?,
        ): Action = Action(action, screen, resourceName, resourceId, resourceUserId, userInfo)
    }

    class Action(
        private val action: SensitiveResourceAction,
        private val screen: String,
        private val resourceName: SensitiveResourceName?,
        private val resourceId: Long?,
        private val resourceUserId: Long?,
        private val userInfo: String?,
    ) : SensitiveResourceAuditLog() {
        /**
         * Built once at construction from the constructor values: the two fixed keys come first,
         * then one key for each of the six arguments. The action and resource name are turned into
         * strings, and the ids are passed as numbers.
         */
        override val properties = jsonObjectOf("event_category", "sensitive_resource_audit", "event_name", "action").apply {
            addProperty("action", action.toString())
            addProperty("screen", screen)
            // A null resourceName stays null, like the other nullable fields, which are
            // handed to addProperty as they are.
            addProperty("resource_name", resourceName?.toString())
            addProperty("resource_id", resourceId)
            addProperty("resource_user_id", resourceUserId)
            addProperty("user_info", userInfo)
        }
    }
}
