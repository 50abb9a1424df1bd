/*
 * Logout reasons for the logs, each rendered as its lowercased constant name.
 */
package com.torvera.android.activities.puree.daifuku.logs.type

enum class AuthenticationLogoutReason {
    ACCOUNT_MIGRATION,
    DEBUG,
    DROP_ACCOUNT,
    MAGICAL_COMMAND,
    PANTRY_API_AUTHENTICATION_FAILED,
    REQUEST_USER_AFTER_LOGIN_FAILED,
    WEBVIEW_JAVASCRIPT_INTERFACE,
    WEBVIEW_URL_HOOK;

    /**
     * E.g. PANTRY_API_AUTHENTICATION_FAILED yields "pantry_api_authentication_failed", which
     * toString also returns.
     */
    val value: String get() = name.lowercase()

    override fun toString(): String {
        return value
    }
}
