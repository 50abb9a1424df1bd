/*
 * Keeps one UsersInitializeConfig on the device as a JSON string under a single key in a private
 * preferences file. save encodes the config and overwrites that key; get decodes it back, and a
 * missing or unreadable entry gives null instead of an exception.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig

import android.content.Context
import android.content.SharedPreferences
import com.torvera.android.activities.infra.moshi
import javax.inject.Inject
import timber.log.Timber

class SharedPreferencesUsersInitializeConfigDataSource @Inject constructor(context: Context) : LocalUsersInitializeConfigDataSource {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("UsersInitializeConfigSharedPreferences", Context.MODE_PRIVATE)

    override fun save(usersInitializeConfig: UsersInitializeConfig) {
        val adapter = moshi.adapter(UsersInitializeConfig::class.java)
        val encoded = adapter.toJson(usersInitializeConfig)
        with(sharedPreferences.edit()) {
            putString(KEY_DATA, encoded)
            // apply() updates memory at once and writes to disk in the background, so save returns
            // before the write is durable.
            apply()
        }
    }

    override fun get(): UsersInitializeConfig? {
        // runCatching swallows the rethrown parse error, so callers see null.
        return kotlin.runCatching {
            val encoded = sharedPreferences.getString(KEY_DATA, null)
            encoded?.let {
                try {
                    val adapter = moshi.adapter(UsersInitializeConfig::class.java)
                    adapter.fromJson(encoded)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
            }
        }.getOrNull()
    }

    companion object {
        private const val KEY_DATA = "key_data"
    }
}
