/*
 * Holds the current ticket list as LiveData, which has no value until something sets it.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SupportTicketListViewModel @Inject constructor() : ViewModel() {

    val supportTickets = MutableLiveData<List<SupportTicketListContract.SupportTicket>>()
}
