/*
 * Handles the result of connecting an InstallReferrerClient to the install-referrer service. On an
 * OK response it logs a success event, reads the referrer URL from the client and passes any
 * non-null URL to the activity's sendReferrerLog. A disconnect only logs a warning.
 */
package com.torvera.android.activities.viper.cookpadmain

import android.annotation.SuppressLint
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.torvera.android.activities.puree.logs.HakariLog
import timber.log.Timber

class InstallReferrerListener(
    val referrerClient: InstallReferrerClient,
    val activity: TorveraMainActivity,
) : InstallReferrerStateListener {
    override fun onInstallReferrerServiceDisconnected() {
        Timber.w("Disconnected: InstallReferrerService")
    }

    @SuppressLint("SwitchIntDef")
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Any exception is only logged and never reaches the caller. endConnection below
        // runs either way.
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                HakariLog.send("mobileinfra.installreferrer.oninstallreferrersetupfinished.ok")

                // An OK response is not enough on its own: the URL is read only when the client
                // also reports that it is ready. Otherwise nothing is sent.
                if (referrerClient.isReady) {
                    val response = referrerClient.installReferrer
                    val referrerUrl = response.installReferrer
                    if (referrerUrl != null) {
                        activity.sendReferrerLog(referrerUrl)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        } finally {
            // The connection is closed after every setup result, including non-OK codes and thrown
            // exceptions.
            referrerClient.endConnection()
        }
    }
}
