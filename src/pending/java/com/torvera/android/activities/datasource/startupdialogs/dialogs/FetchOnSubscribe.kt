/*
 * Selects every stored dialog record from the Orma relation. For one user, it emits once per
 * subscription the records whose display window covers the given time.
 */
package com.torvera.android.activities.datasource.startupdialogs.dialogs

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import org.threeten.bp.LocalDateTime

class FetchOnSubscribe(
    private val source: OrmaStoredStartupDialogsDataSource,
    private val userId: Long,
    private val at: LocalDateTime
) : SingleOnSubscribe<List<StoredStartupDialogRecord>> {

    override fun subscribe(emitter: SingleEmitter<List<StoredStartupDialogRecord>>) {
        // Records of this user whose display period contains the given time (both ends inclusive)
        val records = source.relation.selector().toList().filter {
            // Rows are filtered in memory after all are loaded. Example: with start 10:00 and end
            // 12:00, at=12:00 matches and at=12:01 does not.
            it.userId == userId &&
                at >= it.displayStartDateTime &&
                at <= it.displayEndDateTime
        }

        // When nothing matches, an empty list is emitted, not an error.
        emitter.onSuccess(records)
    }
}
