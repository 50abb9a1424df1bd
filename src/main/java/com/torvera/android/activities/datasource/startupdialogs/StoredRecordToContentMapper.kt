/*
 * Turns cached StoredStartupDialogRecord rows back into StartupDialogContent, field by field. It
 * mirrors RefreshCacheMapper except that userId is dropped, and as a stateless object it can be
 * reused directly as an RxJava map function.
 */
package com.torvera.android.activities.datasource.startupdialogs

import com.torvera.android.activities.datasource.startupdialogs.dialogs.StoredStartupDialogRecord
import io.reactivex.functions.Function
import org.threeten.bp.ZoneId

object StoredRecordToContentMapper : Function<List<StoredStartupDialogRecord>, List<StartupDialogContent>> {
    override fun apply(dialogs: List<StoredStartupDialogRecord>): List<StartupDialogContent> {
        return dialogs.map { r ->
            StartupDialogContent(
                identifier = r.identifier,
                dialogImageUrl = r.dialogImageUrl,
                displayStartDateTime = r.displayStartDateTime.atZone(ZoneId.systemDefault()),
                displayEndDateTime = r.displayEndDateTime.atZone(ZoneId.systemDefault()),
                actionButtonTitle = r.actionButtonTitle,
                actionButtonLink = r.actionButtonLink,
                closeButtonTitle = r.closeButtonTitle
            )
        }
    }

}
