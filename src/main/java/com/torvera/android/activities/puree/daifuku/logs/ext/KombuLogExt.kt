/*
 * Builds a PsAppealLabelShow log from a KombuContext by reading the view and position from its
 * reference source and the value of its appeal label.
 */
package com.torvera.android.activities.puree.daifuku.logs.ext

import com.torvera.android.activities.puree.daifuku.logs.category.KombuLog
import com.torvera.android.activities.puree.logger.KombuLogger

fun KombuLog.Companion.psAppealLabelShow(context: KombuLogger.KombuContext): KombuLog.PsAppealLabelShow {
    return KombuLog.psAppealLabelShow(
        kombuView = context.referenceSource.view,
        kombuPosition = context.referenceSource.position,
        kombuAppealLabel = context.appealLabel.value,
    )
}
