/*
 * Stores a UsersStatus as Moshi JSON under one key in a private SharedPreferences file and reads
 * it back. Saving null writes a null string, which removes the key, so a later get returns null.
 */
package com.torvera.android.activities.datasource.usersstatus

import android.content.Context
import androidx.core.content.edit
import com.torvera.android.activities.infra.moshi
import timber.log.Timber
import javax.inject.Inject

class SharedPreferencesUsersStatusDataSource @Inject constructor(
    context: Context
) : LocalUsersStatusDataSource {
    private val sharedPreferences =
        context.getSharedPreferences("UsersStatusSharedPreferences", Context.MODE_PRIVATE)

    override fun save(status: UsersStatus?) {
        // A null status gives null data, which clears the stored entry.
        val data = status?.run {
            moshi.adapter(UsersStatus::class.java).toJson(this)
        }
        sharedPreferences.edit {
            putString(KEY_DATA, data)
        }
    }

    override fun get(): UsersStatus? {
        // The inner catch logs a parse failure and rethrows it. This outer catch then turns that
        // failure, or a non-string value under the key, into null, so callers see corrupt data as
        // no cache.
        val data = try {
            sharedPreferences.getString(KEY_DATA, null)?.let { json ->
                try {
                    moshi.adapter(UsersStatus::class.java).fromJson(json)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
            }
        } catch (e: Exception) {
            null
        }
        return data
    }

    companion object {
        private const val KEY_DATA = "key_data"
    }
}
