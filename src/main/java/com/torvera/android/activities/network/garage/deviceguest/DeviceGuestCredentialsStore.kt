/*
 * Exposes the stored device guest id and token; either may be null.
 */
package com.torvera.android.activities.network.garage.deviceguest

interface DeviceGuestCredentialsStore {
    val deviceGuestId: String?
    val deviceGuestToken: String?
}
