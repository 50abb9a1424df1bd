/*
 * Header item that renders TsukurepoTotalPvHeader with the stored totalPv and a callback that sets
 * showDialog to true. The item and int arguments are not used.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import d0.v_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import o0.h1_2
import o0.i_2

class TotalPvHeaderItem(
    private val totalPv: Long,
    private val showDialog: h1_2<Boolean>
) : Lambda<Unit>(3), Function3<v_2, i_2, Int, Unit> {
    override fun invoke(item: v_2, composer: i_2, int: Int) {
        // Remembered so the same dialog opener is reused across recompositions
        composer.e(-817282062)
        var onShowDialog = composer.f()
        // A new ShowDialogTrue is built and handed to composer.B only when composer.f() returns
        // the i_2.a_2.a object itself, compared by identity.
        if (onShowDialog === i_2.a_2.a) {
            onShowDialog = ShowDialogTrue(showDialog = showDialog)
            composer.B(onShowDialog)
        }
        composer.F()
        TsukurepoTotalPvHeader(
            totalPv = totalPv,
            onShowDialog = onShowDialog as Function0<Unit>,
            composer = composer,
            changed = 48
        )
    }
}
