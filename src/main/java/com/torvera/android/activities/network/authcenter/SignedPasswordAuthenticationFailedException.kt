package com.torvera.android.activities.network.authcenter

/**
 * email/phone number + password のログイン認証エラー
 */
class SignedPasswordAuthenticationFailedException(cause: Throwable) : AuthenticationFailedException(
    message = "email/phone number and password is invalid",
    cause = cause)
