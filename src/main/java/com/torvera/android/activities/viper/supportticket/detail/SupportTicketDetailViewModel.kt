/*
 * Holds the detail screen's state as LiveData: the list of ticket comments, a comment body and a
 * list of attachment files, where body and files may be null.
 */
package com.torvera.android.activities.viper.supportticket.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import javax.inject.Inject

class SupportTicketDetailViewModel @Inject constructor() : ViewModel() {

    val supportTicketComments = MutableLiveData<List<SupportTicketDetailContract.SupportTicketComment>>()
    val commentBody = MutableLiveData<String?>()
    val attachmentFiles = MutableLiveData<List<File>?>()
}
