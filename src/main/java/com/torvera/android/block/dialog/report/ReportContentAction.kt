package com.torvera.android.block.dialog.report

/** What the user does on the content report. */
sealed interface ReportContentAction {
    data object ReportClicked : ReportContentAction

    data class ConfirmClicked(val blockUser: Boolean) : ReportContentAction
}
