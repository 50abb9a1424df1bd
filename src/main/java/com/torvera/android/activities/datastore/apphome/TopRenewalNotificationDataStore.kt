/*
 * Declares a one-way closed flag for the device banner, read as a property and set by a call.
 */
package com.torvera.android.activities.datastore.apphome

interface TopRenewalNotificationDataStore {
    fun markDeviceBannerClosed()
    val deviceBannerIsClosed: Boolean
}
