package com.torvera.android.activities.usecase.kaimonoreleasedialog

import du.i_2
import mx.e_2

interface KaimonoReleaseDialogUseCase {

    fun markFirstDialogDisplayedAt(time: e_2)
    fun markSecondDialogDisplayedAt(time: e_2)
    /**
     * The mark methods record display times, and possibleDialog reads them against now.
     */
    fun possibleDialog(now: e_2): i_2<KaimonoReleaseDialogType>
}
