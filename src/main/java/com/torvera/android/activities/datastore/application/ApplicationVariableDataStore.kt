/*
 * Declares a source for the device id, delivered through a Single as an ApplicationVariable so
 * callers receive it asynchronously.
 */
package com.torvera.android.activities.datastore.application

import com.torvera.android.activities.network.pantryman.TorveraDeviceId
import com.torvera.android.activities.datasource.application.ApplicationVariable
import io.reactivex.Single

interface ApplicationVariableDataStore {
    val cdid: Single<ApplicationVariable<TorveraDeviceId>>
}
