/*
 * Holds the activity and the result contract factory that the presenter reaches by casting, plus
 * the media picker launcher that the presenter assigns during its own construction.
 */
package com.torvera.android.activities.viper.supportticket.detail

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.torvera.android.activities.result.AppActivityResultContractFactory
import com.torvera.android.activities.result.contract.SelectMediaActivityInput
import javax.inject.Inject

class SupportTicketDetailRouting @Inject constructor(
    val activity: AppCompatActivity,
    val appActivityResultContractFactory: AppActivityResultContractFactory
) : SupportTicketDetailContract.Routing {

    lateinit var selectMediaLauncher: ActivityResultLauncher<SelectMediaActivityInput>
}
