/*
 * Records when each release dialog was shown and asks which one to show now, if any.
 */
package com.torvera.android.activities.usecase.kaimonoreleasedialog

import io.reactivex.Maybe
import org.threeten.bp.Instant

interface KaimonoReleaseDialogUseCase {

    fun markFirstDialogDisplayedAt(time: Instant)
    fun markSecondDialogDisplayedAt(time: Instant)
    fun possibleDialog(now: Instant): Maybe<KaimonoReleaseDialogType>
}
