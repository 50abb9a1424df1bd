/*
 * Provides an injectable SupportTicketDataSource that receives a PantryApiClient through its
 * constructor.
 */
package com.torvera.android.activities.datasource.supportticket

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantrySupportTicketDataSource @Inject constructor(private val apiClient: PantryApiClient) :
    SupportTicketDataSource
