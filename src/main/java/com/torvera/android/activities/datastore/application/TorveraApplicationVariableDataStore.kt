package com.torvera.android.activities.datastore.application

import android.content.Context
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.network.pantryman.TorveraDeviceId
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import com.torvera.android.activities.datasource.application.ApplicationVariable
import io.reactivex.Single
import javax.inject.Inject

class TorveraApplicationVariableDataStore @Inject constructor(
    private val context: Context,
    private val userAgent: UserAgent
) : ApplicationVariableDataStore {
    /**
     * A custom getter runs on every access, so each read of cdid builds a new Single, and the id is
     * looked up inside it.
     */
    override val cdid: Single<ApplicationVariable<TorveraDeviceId>>
        get() = Single.create { emitter ->
            emitter.onSuccess(
                ApplicationVariable(
                    value = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context),
                )
            )
        }
}
