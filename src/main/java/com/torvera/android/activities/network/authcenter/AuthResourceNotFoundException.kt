/*
 * Signals that nothing usable is stored, which leads to a bootstrap login.
 */
package com.torvera.android.activities.network.authcenter

class AuthResourceNotFoundException(message: String) : Exception(message)
