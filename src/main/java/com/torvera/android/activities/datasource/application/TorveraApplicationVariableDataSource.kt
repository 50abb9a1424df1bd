/*
 * Supplies the device identifier as a Single wrapped in ApplicationVariable, read from
 * TorveraDeviceIdCentral with the injected context.
 */
package com.torvera.android.activities.datasource.application

import android.content.Context

import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.network.pantryman.TorveraDeviceId
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral

import io.reactivex.Single

import javax.inject.Inject

class TorveraApplicationVariableDataSource @Inject constructor(
    private val context: Context,
    private val userAgent: UserAgent
) : ApplicationVariableDataSource {

    fun getCdid(): Single<ApplicationVariable<TorveraDeviceId>> =
        Single.create {
            // Single.create puts off the lookup until subscription and runs it again for each
            // subscriber; an exception thrown here reaches the subscriber as onError.
            it.onSuccess(ApplicationVariable(TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context)))
        }
}
