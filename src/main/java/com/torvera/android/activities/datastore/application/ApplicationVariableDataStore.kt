package com.torvera.android.activities.datastore.application

import com.torvera.android.activities.network.pantryman.TorveraDeviceId
import yi.t_2

/**
 * Supplies the device identifier wrapped in ApplicationVariable.
 */
interface ApplicationVariableDataStore {
    val cdid: t_2<ApplicationVariable<TorveraDeviceId>>
}
