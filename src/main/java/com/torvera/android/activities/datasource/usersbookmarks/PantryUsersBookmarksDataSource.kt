/*
 * Implements UsersBookmarksDataSource and holds the PantryApiClient passed in by injection; it
 * adds no members of its own.
 */
package com.torvera.android.activities.datasource.usersbookmarks

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryUsersBookmarksDataSource @Inject constructor(val apiClient: PantryApiClient) :
    UsersBookmarksDataSource
