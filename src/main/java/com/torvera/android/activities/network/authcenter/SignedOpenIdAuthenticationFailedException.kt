package com.torvera.android.activities.network.authcenter

/**
 * openId のログイン認証エラー
 */
class SignedOpenIdAuthenticationFailedException(cause: Throwable) : AuthenticationFailedException(message = "open id credentials is invalid", cause = cause)
