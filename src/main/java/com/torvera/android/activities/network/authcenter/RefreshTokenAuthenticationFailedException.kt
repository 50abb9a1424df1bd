package com.torvera.android.activities.network.authcenter

/**
 * refresh token の認証エラー
 */
class RefreshTokenAuthenticationFailedException(cause: Throwable) : AuthenticationFailedException(message = "refresh token is invalid", cause = cause)
