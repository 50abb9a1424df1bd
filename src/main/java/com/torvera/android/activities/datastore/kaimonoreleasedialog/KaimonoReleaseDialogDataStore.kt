/*
 * Declares storage for when each of two release dialogs was shown, read back as nullable instants.
 */
package com.torvera.android.activities.datastore.kaimonoreleasedialog

import org.threeten.bp.Instant

interface KaimonoReleaseDialogDataStore {
    val firstDialogShownDate: Instant?

    fun markFirstDialogDisplayedAt(time: Instant)

    val secondDialogShownDate: Instant?

    fun markSecondDialogDisplayedAt(time: Instant)
}
