/*
 * When run, replaces the stored dialog table with the given records. It deletes every row first,
 * then inserts each record in list order.
 */
package com.torvera.android.activities.datasource.startupdialogs.dialogs

class SaveRunnable(
    private val source: OrmaStoredStartupDialogsDataSource,
    private val dialogContents: List<StoredStartupDialogRecord>
) : Runnable {

    override fun run() {
        // Replace all stored records with the given ones
        source.relation.deleter().execute()
        val inserter = source.relation.inserter()
        // An empty list leaves the table empty.
        dialogContents.forEach { inserter.execute(it) }
    }
}
