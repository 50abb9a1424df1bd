/*
 * Fits a two-argument loading-item function to a three-argument item slot, dropping the item and
 * the incoming int, and passing the composer with 0.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import d0.v_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import o0.i_2

class LoadingItem(
    private val loadingItem: Function2<i_2, Int, Unit>
) : Lambda<Unit>(3), Function3<v_2, i_2, Int, Unit> {
    override fun invoke(item: v_2, composer: i_2, int: Int) = loadingItem(composer, 0)
}
