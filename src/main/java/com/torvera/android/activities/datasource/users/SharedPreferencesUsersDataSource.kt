/*
 * Keeps at most one User, stored as a JSON string under a single key in a private
 * SharedPreferences file, converted with the shared moshi adapter. save writes or clears it, and
 * get reads it back, returning null when nothing is stored or the stored text cannot be decoded.
 */
package com.torvera.android.activities.datasource.users

import android.content.Context
import android.content.SharedPreferences
import com.torvera.android.activities.infra.moshi
import timber.log.Timber
import javax.inject.Inject

/**
 * SharedPreferencesUsersDataSource implements {@link LocalUsersDataSource} and provides methods to save and get user data in SharedPreferences.
 */
class SharedPreferencesUsersDataSource @Inject constructor(
    context: Context
) : LocalUsersDataSource {
    private companion object {
        private const val KEY_SHARED_PREFERENCES_NAME = "UserSharedPreferences"
        private const val KEY_DATA = "key_data"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(KEY_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun get(): User? {
        return try {
            // Returns null when the key is absent, so the safe call below skips decoding.
            val userJsonString = sharedPreferences.getString(KEY_DATA, null)
            userJsonString?.fromJson()
        } catch (ignore: Exception) {
            null
        }
    }

    override fun save(user: User?) {
        val userJsonString = user?.toJsonString()

        val editor = sharedPreferences.edit()
        // For a null user this passes a null string, which SharedPreferences treats as removing
        // the key, so a later get returns null.
        editor.putString(KEY_DATA, userJsonString)
        // apply updates the in-memory copy at once and writes to disk in the background, so an
        // immediate get already sees the new value.
        editor.apply()
    }

    private fun User.toJsonString(): String {
        return moshi.adapter(User::class.java).toJson(this)
    }

    private fun String.fromJson(): User? {
        return try {
            moshi.adapter(User::class.java).fromJson(this)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
    }
}
