/*
 * Decides on automatic mart station registration and its notice, and records that registration
 * happened.
 */
package com.torvera.android.activities.datastore.autoregistmartstation

interface AutoRegistrationMartStationRepository {
    suspend fun shouldRegisterAutomatically(): Boolean

    suspend fun shouldShowNotice(): Boolean

    fun markMartStationAutoRegistered()
}
