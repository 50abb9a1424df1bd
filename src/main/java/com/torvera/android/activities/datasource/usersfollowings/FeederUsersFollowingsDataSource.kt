/*
 * Provides a UsersFollowingsDataSource that takes a PantryApiClient through constructor injection
 * and declares no members of its own.
 */
package com.torvera.android.activities.datasource.usersfollowings

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class FeederUsersFollowingsDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : UsersFollowingsDataSource
