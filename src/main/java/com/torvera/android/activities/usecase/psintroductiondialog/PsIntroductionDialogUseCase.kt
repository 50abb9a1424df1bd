/*
 * Decides whether an introduction dialog may be offered at a given time, and records when one was
 * shown.
 */
package com.torvera.android.activities.usecase.psintroductiondialog

import com.torvera.android.activities.datastore.psintroductiondialog.PsIntroductionDialogContent
import io.reactivex.rxjava3.core.Maybe
import java.time.Instant

interface PsIntroductionDialogUseCase {
    fun possibleDialog(time: Instant, isSubscribedToPremium: Boolean): Maybe<PsIntroductionDialogContent>
    fun markDisplayed(time: Instant)
}
