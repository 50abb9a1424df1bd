package com.torvera.android.activities.datastore.application

import com.torvera.android.activities.network.pantryman.TorveraDeviceId
import io.reactivex.Single

/**
 * Supplies the device identifier wrapped in ApplicationVariable.
 */
interface ApplicationVariableDataStore {
    val cdid: Single<ApplicationVariable<TorveraDeviceId>>
}
