/*
 * Stores startup dialog records in an Orma table within one database transaction, returned as an
 * RxJava Completable.
 */
package com.torvera.android.activities.datasource.startupdialogs.dialogs

import com.torvera.android.activities.datasource.OrmaDatabase

import io.reactivex.Completable

import javax.inject.Inject

class OrmaStoredStartupDialogsDataSource @Inject constructor(
    private val orma: OrmaDatabase
) : StoredStartupDialogsDataSource {

    /**
     * Table handle that FetchOnSubscribe reads and SaveRunnable rewrites wholesale.
     */
    val relation = orma.relationOfStoredStartupDialogRecord()

    /**
     * SaveRunnable receives this instance, which gives it the relation it writes through.
     */
    override fun save(dialogContents: List<StoredStartupDialogRecord>): Completable =
        orma.transactionAsCompletable(SaveRunnable(this, dialogContents))
}
