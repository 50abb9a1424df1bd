package com.torvera.android.activities.datasource.users

/**
 * LocalUsersDataSource is an interface for users data source.
 * This is used for retrieving/saving users info in a local storage such as SharedPreferences.
 */
interface LocalUsersDataSource {
    /**
     * Null from get means no user could be read. Saving null clears the stored user.
     */
    fun get(): User?
    fun save(user: User?)
}
