package com.torvera.android.activities.datasource.startupdialogs.dialogs

import com.torvera.android.activities.datasource.OrmaDatabase

import javax.inject.Inject

class OrmaStoredStartupDialogsDataSource @Inject constructor(
    private val orma: OrmaDatabase
) : StoredStartupDialogsDataSource {

    /**
     * Table handle that FetchOnSubscribe reads and SaveRunnable rewrites wholesale.
     */
    val relation = orma.relationOfStoredStartupDialogRecord()
}
