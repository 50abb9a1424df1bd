/*
 * Wraps an error-item function for a three-argument item slot. It ignores the item and the
 * incoming int, and calls errorItem with onClickErrorItem, the composer and 0.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import d0.v_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import o0.i_2

class ErrorItem(
    private val errorItem: Function3<Function0<Unit>, i_2, Int, Unit>,
    private val onClickErrorItem: Function0<Unit>
) : Lambda<Unit>(3), Function3<v_2, i_2, Int, Unit> {
    override fun invoke(item: v_2, composer: i_2, int: Int) =
        errorItem(onClickErrorItem, composer, 0)
}
