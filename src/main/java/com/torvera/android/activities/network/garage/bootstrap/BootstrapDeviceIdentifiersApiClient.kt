/*
 * Declares the call that fetches device identifiers; the no-argument post sends a null guest id.
 */
package com.torvera.android.activities.network.garage.bootstrap

import io.reactivex.Single
interface BootstrapDeviceIdentifiersApiClient {
    fun post(): Single<BootstrapDeviceIdentifiers> = post(null)

    fun post(deviceGuestId: String?): Single<BootstrapDeviceIdentifiers>
}
