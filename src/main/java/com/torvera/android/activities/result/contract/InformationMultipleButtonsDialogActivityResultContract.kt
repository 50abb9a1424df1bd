/*
 * Contract type for the multi-button information dialog, whose nullable String result subclasses
 * produce.
 */
package com.torvera.android.activities.result.contract

import androidx.activity.result.contract.ActivityResultContract

abstract class InformationMultipleButtonsDialogActivityResultContract :
    ActivityResultContract<InformationMultipleButtonsDialogActivityInput, String?>()
