/*
 * Resolves the device identifier by reusing a valid stored one, or else generating and saving a
 * new one. The companion caches the first successful result for the life of the process. Any
 * IOException during lookup is logged and replaced by the invalid placeholder.
 */
package com.torvera.android.activities.network.pantryman

import android.content.Context

import java.io.IOException

import timber.log.Timber
/**
 * TorveraDeviceIdCentral generates TorveraDeviceId only once and caches it.
 * It can be accessed via getTorveraDeviceIdOrDefault method.
 */
class TorveraDeviceIdCentral {
    @Throws(IOException::class)
    fun acquire(context: Context): TorveraDeviceId {
        val storageStored = TorveraDeviceId.getIdentifierFromStorage(context)
        if (storageStored.isValid()) {
            return storageStored
        }

        // Returned before its asynchronous write has finished, so a storage read right after this
        // may not yet see the new file.
        return TorveraDeviceId.generateNewIdentifierAndSave(context)
    }

    @Suppress("WeakerAccess")
    companion object {
        // generated only once (singleton)
        private var torveraDeviceId: TorveraDeviceId? = null

        @Throws(IOException::class)
        private fun getTorveraDeviceId(context: Context): TorveraDeviceId {
            if (torveraDeviceId == null) {
                torveraDeviceId = TorveraDeviceIdCentral().acquire(context)
            }

            return checkNotNull(torveraDeviceId)
        }

        /**
         * On an IOException the placeholder is returned but not cached, so the next call reads
         * storage again.
         */
        fun getTorveraDeviceIdOrDefault(context: Context): TorveraDeviceId {
            return try {
                getTorveraDeviceId(context)
            } catch (e: IOException) {
                Timber.w(e)
                TorveraDeviceId.nullValue(context)
            }
        }
    }
}
