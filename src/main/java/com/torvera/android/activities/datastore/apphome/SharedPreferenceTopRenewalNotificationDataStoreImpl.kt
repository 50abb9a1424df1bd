/*
 * Remembers in private shared preferences whether the device banner has been closed. The flag
 * reads false until markDeviceBannerClosed writes true, and nothing here ever resets it.
 */
package com.torvera.android.activities.datastore.apphome

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import javax.inject.Inject

class SharedPreferenceTopRenewalNotificationDataStoreImpl @Inject constructor(context: Context) : TopRenewalNotificationDataStore {

    /**
     * The preferences are opened lazily, so the file is first touched on the first read or write
     * of the flag, not at injection.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences("top_renewal_notification", Context.MODE_PRIVATE)
    }

    override val deviceBannerIsClosed: Boolean
        get() = preference.getBoolean(DEVICE_BANNER_CLOSED, false)

    override fun markDeviceBannerClosed() {
        preference.edit {
            putBoolean(DEVICE_BANNER_CLOSED, true)
        }
    }

    companion object {
        private const val DEVICE_BANNER_CLOSED = "device_banner_closed"
    }
}
