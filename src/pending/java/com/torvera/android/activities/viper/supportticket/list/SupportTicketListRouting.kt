/*
 * Injected routing for the support ticket list, holding the hosting AppCompatActivity.
 */
package com.torvera.android.activities.viper.supportticket.list

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

class SupportTicketListRouting @Inject constructor(
    private val activity: AppCompatActivity
) : SupportTicketListContract.Routing
