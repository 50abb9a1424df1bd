/*
 * Input for launching the multiple-buttons information dialog, where the action name, action URI
 * and cancel label are required and every other field may be null.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import androidx.annotation.DrawableRes

data class InformationMultipleButtonsDialogActivityInput(
    @DrawableRes val drawable: Int?,
    @DrawableRes val drawable2: Int?,
    val title: String?,
    val description: String?,
    val actionName: String,
    val actionUri: String,
    val cancelName: String,
    val hakariKeyShow: String?,
    val hakariKeyActionButtonClicked: String?,
    val hakariKeyCloseButtonClicked: String?
)
