/*
 * Declares saving a list of stored dialog records as a Completable.
 */
package com.torvera.android.activities.datasource.startupdialogs.dialogs

import io.reactivex.Completable

interface StoredStartupDialogsDataSource {
    fun save(dialogContents: List<StoredStartupDialogRecord>): Completable
}
