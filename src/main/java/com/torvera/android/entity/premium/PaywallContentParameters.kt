/*
 * Carries the query for paywall content; callers may omit it and get the default.
 */
package com.torvera.android.entity.premium

data class PaywallContentParameters(val query: String = "")
