/*
 * Fetches an Oshibori from the repository at most once every five minutes. It opens
 * OshiboriActivity only when the dialog is enabled, an only-once entry has not been shown, and the
 * app's version code fits the entry's range. Shown ids are kept as a JSON array in
 * AncientPreferenceManager. isShowedId reads that array and saveShowedId appends to it. request
 * never records an id itself, so isOnlyOnce only has an effect once saveShowedId has been called.
 */
package com.torvera.android.activities.utils

import android.annotation.SuppressLint
import android.app.Activity
import com.torvera.android.activities.activities.OshiboriActivity
import com.torvera.android.activities.datastore.oshibori.Oshibori
import com.torvera.android.activities.datastore.oshibori.OshiboriRepository
import com.torvera.android.activities.infra.AppVersion
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONException

@Singleton
class OshiboriManager @Inject constructor(
    private val oshiboriRepository: OshiboriRepository,
    private val ancientPreferenceManager: AncientPreferenceManager,
    private val appVersion: AppVersion
) {
    private var lastRequestedTime: Long = 0

    @SuppressLint("CheckResult")
    fun request(activity: Activity?) {
        if (!shouldRequest()) {
            return
        }
        oshiboriRepository.request()
            .filter(this::shouldShowDialog)
            .subscribe(
                { oshibori ->
                    if (activity != null && !activity.isFinishing) {
                        activity.startActivity(OshiboriActivity.createIntent(activity, oshibori))
                    }
                },
                { throwable ->
                    Timber.w(throwable)
                },
                { }
            )
    }

    // Allows at most one request per REQUEST_INTERVAL.
    private fun shouldRequest(): Boolean {
        // The time is stored before the fetch, so a failed fetch also blocks retries. Example:
        // after a pass at t, a call at t+300000 ms fails and one at t+300001 passes.
        var result = false
        val now = System.currentTimeMillis()
        if (now - lastRequestedTime > REQUEST_INTERVAL) {
            lastRequestedTime = now
            result = true
        }
        return result
    }

    internal fun shouldShowDialog(oshibori: Oshibori): Boolean {
        if (!oshibori.isDialogEnabled) {
            return false
        }

        if (oshibori.isOnlyOnce && isShowedId(oshibori.id)) {
            return false
        }

        val myVersionCode = appVersion.versionCode
        // A missing bound hides the dialog, while 0 or less means no bound. Version 120 with min
        // 100 and max 0 shows; with max 110 it does not.
        val minVersionCode = oshibori.minimumVersion ?: return false
        val maxVersionCode = oshibori.maximumVersion ?: return false

        return ((minVersionCode <= 0 || myVersionCode >= minVersionCode) &&
            (maxVersionCode <= 0 || myVersionCode <= maxVersionCode))
    }

    @Synchronized
    internal fun isShowedId(id: String?): Boolean {
        // A null or empty id counts as shown, so an only-once entry without an id never displays.
        if (id == null || id.isEmpty()) {
            return true
        }
        try {
            val oshiboriShowedIds = ancientPreferenceManager.oshiboriShowedIds()
            var i = 0
            val size = oshiboriShowedIds.length()
            while (i < size) {
                val showedId = oshiboriShowedIds.getString(i)
                if (id == showedId) {
                    return true
                }
                i++
            }
        } catch (e: JSONException) {
            Timber.w(e)
            // An unreadable stored list is treated as shown, which hides the dialog.
            return true
        }

        return false
    }

    @Synchronized
    fun saveShowedId(id: String?) {
        try {
            val oshiboriShowedIds = ancientPreferenceManager.oshiboriShowedIds()
            // The whole array is read, appended to and written back, with no duplicate check.
            oshiboriShowedIds.put(id)
            ancientPreferenceManager.setOshiboriShowedIds(oshiboriShowedIds)
        } catch (e: JSONException) {
            Timber.w(e)
        }
    }

    companion object {
        private val REQUEST_INTERVAL = TimeUnit.MINUTES.toMillis(5)
    }
}
