/*
 * Reads and stores a flag saying whether a mart station was already registered automatically.
 */
package com.torvera.android.activities.datastore.autoregistmartstation

interface AutoRegistrationMartStationStatusDataStore {
    fun isMartStationAlreadyRegisteredAutomatically(): Boolean
    fun setMartStationRegisteredAutomatically()
}
