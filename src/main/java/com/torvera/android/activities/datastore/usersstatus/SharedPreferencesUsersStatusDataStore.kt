/*
 * Persists a single UsersStatus as a JSON string under one key in a private SharedPreferences
 * file, using the shared moshi instance in both directions. Reads turn a missing key or unreadable
 * JSON into null, and saving null clears the stored value.
 */
package com.torvera.android.activities.datastore.usersstatus

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.torvera.android.activities.infra.moshi
import com.squareup.moshi.adapter
import timber.log.Timber
import javax.inject.Inject

class SharedPreferencesUsersStatusDataStore @Inject constructor(
    context: Context
) : LocalUsersStatusDataStore {

    /**
     * The preferences file is opened on first access, not when the store is constructed.
     */
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("UsersStatusSharedPreferences", Context.MODE_PRIVATE)
    }

    override fun get(): UsersStatus? {
        return try {
            val json = sharedPreferences.getString(KEY_DATA, null)
            // A missing key yields null here, so nothing is decoded.
            json?.let {
                try {
                    moshi.adapter<UsersStatus>().fromJson(it)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
            }
        } catch (e: Exception) {
            // Any decode failure was already logged by the inner catch, so corrupt stored data
            // reads as no cached value.
            null
        }
    }

    override fun save(usersStatus: UsersStatus?) {
        val json = usersStatus?.let {
            moshi.adapter(UsersStatus::class.java).toJson(it)
        }
        sharedPreferences.edit {
            // A null json removes the key, as SharedPreferences.Editor treats putString with null
            // as remove; edit without commit writes through apply, asynchronously.
            putString(KEY_DATA, json)
        }
    }

    companion object {
        private const val KEY_DATA = "key_data"
    }
}
