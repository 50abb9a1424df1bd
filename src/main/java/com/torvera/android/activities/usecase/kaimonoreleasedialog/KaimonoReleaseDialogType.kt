/*
 * Names the two release dialogs that possibleDialog can emit: First or Second.
 */
package com.torvera.android.activities.usecase.kaimonoreleasedialog

sealed interface KaimonoReleaseDialogType {
    object First : KaimonoReleaseDialogType
    object Second : KaimonoReleaseDialogType
}
