/*
 * Called after a failed re-login clears credentials while a login type is still stored.
 */
package com.torvera.android.activities.network.authcenter

interface OnCredentialsExpiredListener {
    fun onCredentialsExpired()
}
