package com.torvera.android.activities.network.authcenter

/**
 * 再認証がスキップされた場合の例外
 */
class UnsupportedReAuthenticationException(cause: Throwable) : AuthenticationFailedException(message = "Re-Authentication is skipped", cause = cause)
