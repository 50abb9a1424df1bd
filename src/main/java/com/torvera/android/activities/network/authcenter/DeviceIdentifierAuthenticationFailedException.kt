/*
 * Wraps a failed stored device-identifier login; accessToken then clears the stored identifier.
 */
package com.torvera.android.activities.network.authcenter

class DeviceIdentifierAuthenticationFailedException(cause: Throwable) : AuthenticationFailedException("device identifier is invalid", cause)
