/*
 * Reacts to the credentials-expired callback by setting the credentialsExpired flag on a
 * CredentialsExpiredStatus built from the injected context.
 */
package com.torvera.android.activities

import android.content.Context
import com.torvera.android.activities.infra.CredentialsExpiredStatus
import com.torvera.android.activities.network.authcenter.OnCredentialsExpiredListener
import javax.inject.Inject

class OnCredentialsExpiredSaveStatusListener @Inject constructor(context: Context) : OnCredentialsExpiredListener {

    private val credentialsExpiredStatus = CredentialsExpiredStatus(context)

    override fun onCredentialsExpired() {
        credentialsExpiredStatus.credentialsExpired = true
    }
}
