/*
 * Keeps the chosen contact kind as observable live data that lives as long as the ViewModel.
 */
package com.torvera.android.activities.viper.supportticket.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SupportTicketCreateViewModel @Inject constructor() : ViewModel() {
    val contactKind = MutableLiveData<ContactKind>()
}
