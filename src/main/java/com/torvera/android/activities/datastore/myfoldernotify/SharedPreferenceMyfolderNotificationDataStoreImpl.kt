/*
 * Stores the device-banner-closed flag in a private SharedPreferences file, which is opened lazily
 * on first use.
 */
package com.torvera.android.activities.datastore.myfoldernotify

import android.content.Context

import androidx.core.content.edit

import javax.inject.Inject

class SharedPreferenceMyfolderNotificationDataStoreImpl @Inject constructor(context: Context) : MyfolderNotificationDataStore {
    companion object {
        private const val PREF_NAME = "myfolder_notification"
        private const val KEY_DEVICE_BANNER_CLOSED = "device_banner_closed"
    }

    private val preference by lazy { context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE) }

    /**
     * Returns false until markDeviceBannerClosed has been called, since false is the default for a
     * missing key.
     */
    override fun isDeviceBannerClosed(): Boolean {
        return preference.getBoolean(KEY_DEVICE_BANNER_CLOSED, false)
    }

    /**
     * Only ever writes true; nothing here clears the flag. The edit block applies the change
     * asynchronously by default.
     */
    override fun markDeviceBannerClosed() {
        preference.edit {
            putBoolean(KEY_DEVICE_BANNER_CLOSED, true)
        }
    }
}
