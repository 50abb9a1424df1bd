/*
 * Sealed base for login failures; each instance carries its underlying cause.
 */
package com.torvera.android.activities.network.authcenter

sealed class AuthenticationFailedException(message: String, cause: Throwable) : Exception(message, cause)
