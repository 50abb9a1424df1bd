/*
 * Contract for choosing the next dialog at a given time and recording each display.
 */
package com.torvera.android.activities.datastore.psintroductiondialog

import java.time.Instant

interface PsIntroductionDialogDataStore {
    fun getNextDialogCandidate(time: Instant): PsIntroductionDialogContent?

    fun markDialogDisplayedAtTime(time: Instant)
}
