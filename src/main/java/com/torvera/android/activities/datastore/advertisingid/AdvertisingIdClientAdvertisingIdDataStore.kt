/*
 * Fetches the device advertising ID from Google Play services on the IO dispatcher, returning null
 * when it can't be read.
 */
package com.torvera.android.activities.datastore.advertisingid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdvertisingIdClientAdvertisingIdDataStore @Inject constructor(
    private val context: Context
) : AdvertisingIdDataStore {
    override suspend fun fetchAdvertisingId(): String? = withContext(Dispatchers.IO) {
        // Any exception, such as Play services being unavailable, becomes null instead of reaching
        // the caller.
        runCatching {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        }.getOrNull()
    }
}
