package com.torvera.android.activities.datasource.clip

import com.torvera.android.activities.network.garage.PantryApiClient

import javax.inject.Inject

import w1.d.a.u.b

class PantryClipRemoteDataSource @Inject constructor(
    private val apiClient: PantryApiClient
): ClipRemoteDataSource{

    /**
     * Kept in the companion so all instances share one formatter.
     */
    companion object{
        private val dateFormatter: b = b.k_2
    }
}
