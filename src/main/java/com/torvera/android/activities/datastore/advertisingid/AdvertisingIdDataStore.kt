/*
 * Contract for a suspending advertising ID lookup whose result may be null.
 */
package com.torvera.android.activities.datastore.advertisingid

interface AdvertisingIdDataStore {
    suspend fun fetchAdvertisingId(): String?
}
