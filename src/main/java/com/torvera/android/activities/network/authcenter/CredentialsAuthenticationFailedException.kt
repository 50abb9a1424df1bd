/*
 * Wraps a 401 auth response, with a fixed message and the original error as cause.
 */
package com.torvera.android.activities.network.authcenter

class CredentialsAuthenticationFailedException(cause: Throwable) : AuthenticationFailedException("credentials is invalid", cause)
