/*
 * Contract whose launch input is the dialog data and whose parsed result is a nullable string.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import androidx.activity.result.contract.ActivityResultContract

abstract class InformationMultipleButtonsDialogActivityResultContract :
    ActivityResultContract<InformationMultipleButtonsDialogActivityInput, String?>()
