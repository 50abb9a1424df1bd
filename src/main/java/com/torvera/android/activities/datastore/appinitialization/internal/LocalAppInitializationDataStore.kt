/*
 * Declares storage for the two records kept from app initialization, the initialize config and the
 * user, each with get, save and remove; the implementation chooses where they persist.
 */
package com.torvera.android.activities.datastore.appinitialization.internal

import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.appinitialization.UsersInitializeConfig

public interface LocalAppInitializationDataStore {
  public fun getUsersInitializeConfig(): UsersInitializeConfig?

  public fun saveUsersInitializeConfig(record: UsersInitializeConfig)

  public fun removeUsersInitializeConfig()

  public fun getUser(): TorveraUser?

  public fun saveUser(record: TorveraUser)

  public fun removeUser()
}
