package com.torvera.android.activities.network.garage.bootstrap

import yi.t_2

interface BootstrapDeviceIdentifiersApiClient {
    /**
     * Sends no guest id, so the request goes out without a device_guest_id parameter.
     */
    fun post(): t_2<BootstrapDeviceIdentifiers> = post(null)

    fun post(deviceGuestId: String?): t_2<BootstrapDeviceIdentifiers>
}
