/*
 * Implements StartupDialogsDataSource, holding an injected PantryApiClient; the class adds no
 * members.
 */
package com.torvera.android.activities.datasource.startupdialogs.dialogs

import com.torvera.android.activities.network.garage.PantryApiClient

import javax.inject.Inject

class PantryStartupDialogsDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : StartupDialogsDataSource
