package com.torvera.android.activities.network.authcenter

import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiers

/**
 * Splits into device identifier and Resource; the raw owner id is wrapped as UserId.
 */
internal fun BootstrapDeviceIdentifiers.translate(): Pair<String, Resource> =
    deviceIdentifier to Resource(
        accessToken = accessToken,
        refreshToken = refreshToken,
        resourceOwnerId = UserId(resourceOwnerId)
    )
