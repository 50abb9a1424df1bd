/*
 * Injectable ViewModel exposing the support ticket list as MutableLiveData, which starts with no
 * value.
 */
package com.torvera.android.activities.viper.supportticket.list

import javax.inject.Inject

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SupportTicketListViewModel @Inject constructor() : ViewModel() {
    val supportTickets = MutableLiveData<List<SupportTicketListContract.SupportTicket>>()
}
