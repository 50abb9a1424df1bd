/*
 * Holds the user and optional initialize config returned by updateUserData.
 */
package com.torvera.android.activities.datastore.appinitialization

data class AppInitialization(
    val torveraUser: TorveraUser,
    val usersInitializeConfig: UsersInitializeConfig?
)
