/*
 * Implements the remote clip source around an injected PantryApiClient. One ISO instant formatter
 * is shared by every instance through the companion object.
 */
package com.torvera.android.activities.datasource.clip

import com.torvera.android.activities.network.garage.PantryApiClient

import javax.inject.Inject

import org.threeten.bp.format.DateTimeFormatter

class PantryClipRemoteDataSource @Inject constructor(
    private val apiClient: PantryApiClient
): ClipRemoteDataSource{

    companion object{
        private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT
    }
}
