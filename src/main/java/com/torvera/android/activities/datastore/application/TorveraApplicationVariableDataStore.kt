package com.torvera.android.activities.datastore.application

import android.content.Context
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.network.pantryman.TorveraDeviceId
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import mj.a_2
import yi.t_2
import javax.inject.Inject

class TorveraApplicationVariableDataStore @Inject constructor(
    private val context: Context,
    private val userAgent: UserAgent
) : ApplicationVariableDataStore {
    /**
     * A custom getter runs on every access, so each read of cdid builds a new t_2, and the id is
     * looked up inside it.
     */
    override val cdid: t_2<ApplicationVariable<TorveraDeviceId>>
        get() = a_2 { emitter ->
            emitter.c(
                ApplicationVariable(
                    data = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context),
                )
            )
        }
}
