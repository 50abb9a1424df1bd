/*
 * Holds the detail screen's comment list, draft comment body and attachment files as LiveData;
 * each value is null until something sets it.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailContract.SupportTicketComment
import java.io.File
import javax.inject.Inject

class SupportTicketDetailViewModel @Inject constructor() : ViewModel() {
    val supportTicketComments = MutableLiveData<List<SupportTicketComment>>()
    val commentBody = MutableLiveData<String>()
    val attachmentFiles = MutableLiveData<List<File>>()
}
