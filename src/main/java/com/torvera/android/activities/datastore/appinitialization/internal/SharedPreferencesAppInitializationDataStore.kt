/*
 * Persists the initialize config and the user as JSON strings in one private SharedPreferences
 * file, one key per record. Reads turn a missing key, unparsable JSON or any other failure into
 * null after logging it, so callers cannot tell a missing record from a corrupt one. Writes and
 * removals go through apply, so they reach disk asynchronously.
 */
package com.torvera.android.activities.datastore.appinitialization.internal

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.appinitialization.UsersInitializeConfig
import com.torvera.android.activities.infra.moshi
import com.squareup.moshi.adapter

import javax.inject.Inject

import timber.log.Timber

public class SharedPreferencesAppInitializationDataStore @Inject constructor(
  context: Context,
) : LocalAppInitializationDataStore {
  /**
   * Opened on first access, so constructing this store does not touch disk.
   */
  public val sharedPreferences: SharedPreferences by lazy {
      context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE)
  }

  /**
   * A parse exception is logged twice, at warn inside the try and at debug in onFailure, and then
   * the result becomes null.
   */
  public override fun getUsersInitializeConfig(): UsersInitializeConfig? = runCatching {
      // A missing key short-circuits to null without calling Moshi.
      sharedPreferences.getString(KEY_INITIALIZE_CONFIG, null)?.let {
          // Log parse failures before rethrowing them
          try {
              moshi.adapter<UsersInitializeConfig>().fromJson(it)
          } catch (e: Exception) {
              Timber.w(e)
              throw e
          }
      }
  }.onFailure {
      Timber.d(it, "Failed to get initialize config from SharedPreferences")
  }.getOrNull()

  public override fun saveUsersInitializeConfig(usersInitializeConfig: UsersInitializeConfig): Unit {
      val recordAsString = moshi.adapter(UsersInitializeConfig::class.java).toJson(usersInitializeConfig)

      // commit = false means apply(): later reads on this SharedPreferences see the value at once,
      // but the disk write happens in the background and a failure is not reported.
      sharedPreferences.edit(commit = false) {
         putString(KEY_INITIALIZE_CONFIG, recordAsString)
      }
  }

  public override fun removeUsersInitializeConfig(): Unit {
      // Removing a key that is absent leaves the stored data unchanged.
      sharedPreferences.edit(commit = false) {
         remove(KEY_INITIALIZE_CONFIG)
      }
  }

  /**
   * Same flow as getUsersInitializeConfig: missing key, parse error or any other exception all end
   * in null.
   */
  public override fun getUser(): TorveraUser? = runCatching {
      sharedPreferences.getString(KEY_USER, null)?.let {
          // Log parse failures before rethrowing them
          try {
              moshi.adapter<TorveraUser>().fromJson(it)
          } catch (e: Exception) {
              Timber.w(e)
              throw e
          }
      }
  }.onFailure {
      Timber.d(it, "Failed to get user from SharedPreferences")
  }.getOrNull()

  public override fun saveUser(torveraUser: TorveraUser): Unit {
      val recordAsString = moshi.adapter(TorveraUser::class.java).toJson(torveraUser)

      // Overwrites any earlier user; like the config, the write reaches disk asynchronously.
      sharedPreferences.edit(commit = false) {
         putString(KEY_USER, recordAsString)
      }
  }

  public override fun removeUser(): Unit {
      sharedPreferences.edit(commit = false) {
         remove(KEY_USER)
      }
  }

  public companion object {
    private const val PREFERENCE_KEY: String = "Api4AppInitializationSharedPreferences"

    private const val KEY_INITIALIZE_CONFIG: String = "key_initialize_config"

    private const val KEY_USER: String = "key_user"
  }
}
