/*
 * Local store contract: save one config, read it back or null.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig

interface LocalUsersInitializeConfigDataSource {
    fun save(usersInitializeConfig: UsersInitializeConfig)
    fun get(): UsersInitializeConfig?
}
