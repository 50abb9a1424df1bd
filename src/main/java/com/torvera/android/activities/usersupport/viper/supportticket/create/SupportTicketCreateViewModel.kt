/*
 * Holds the selected contact kind as observable LiveData for the screen; it starts with no value.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class SupportTicketCreateViewModel @Inject constructor() : ViewModel() {

    val contactKind = MutableLiveData<ContactKind>()
}
