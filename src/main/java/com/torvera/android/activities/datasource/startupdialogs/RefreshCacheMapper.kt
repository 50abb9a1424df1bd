/*
 * Turns a downloaded list of StartupDialogContent into StoredStartupDialogRecord rows tagged with
 * the userId given at construction, and returns the Completable from saving them through the data
 * store's cacheStartupDialogDataSource. Because it is an RxJava Function from list to Completable,
 * it can be passed straight to a flatMapCompletable step.
 */
package com.torvera.android.activities.datasource.startupdialogs

import com.torvera.android.activities.datasource.startupdialogs.dialogs.StoredStartupDialogRecord
import io.reactivex.Completable
import io.reactivex.functions.Function

class RefreshCacheMapper(
    private val dataStore: StartupDialogDataStoreImpl,
    private val userId: Long
) : Function<List<StartupDialogContent>, Completable> {

    override fun apply(dialogs: List<StartupDialogContent>): Completable {
        // toLocalDateTime keeps each time's wall-clock fields in its own zone and drops the zone
        // itself, which StoredRecordToContentMapper later replaces with the device zone; an empty
        // input gives save an empty list.
        return dataStore.cacheStartupDialogDataSource.save(dialogs.map { d ->
            StoredStartupDialogRecord(
                userId = userId,
                identifier = d.identifier,
                dialogImageUrl = d.dialogImageUrl,
                displayStartDateTime = d.displayStartDateTime.toLocalDateTime(),
                displayEndDateTime = d.displayEndDateTime.toLocalDateTime(),
                actionButtonTitle = d.actionButtonTitle,
                actionButtonLink = d.actionButtonLink,
                closeButtonTitle = d.closeButtonTitle
            )
        })
    }
}
