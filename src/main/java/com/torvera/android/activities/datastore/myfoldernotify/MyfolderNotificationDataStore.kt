/*
 * Reads and records whether the device banner has been closed.
 */
package com.torvera.android.activities.datastore.myfoldernotify

interface MyfolderNotificationDataStore {
    fun isDeviceBannerClosed(): Boolean
    fun markDeviceBannerClosed()
}
