/*
 * Holds one lambda, built once by f2_2.d with a fixed key, that either calls composer.H or passes
 * h1_2.i(h_2.a_2.z, 100f) to i0_2.d.
 */
package com.torvera.android.activities.kaimono.viper.saleproductlist

import androidx.compose.ui.platform.f2_2
import bn.i0_2
import g0.g_2
import r0.h_2
import w.h1_2
import y.s_2

internal object `ComposableSingletons$KaimonoSaleProductListScreenKt` {

    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: (s_2, g_2, Int) -> Unit = f2_2.d(
        -1371182914,
        false,
        { _: s_2, composer: g_2, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x51) == 16 && composer.j()) {
                // Reached only when changed masked with 0x51 equals 16 and composer.j() is true;
                // for example 18 qualifies, but 17 does not.
                composer.H()
            } else {
                i0_2.d(h1_2.i(h_2.a_2.z, 100f), composer, 6)
            }
        }
    ) as (s_2, g_2, Int) -> Unit
        /**
         * The private setter leaves only this object able to replace the lambda.
         */
        private set
}
