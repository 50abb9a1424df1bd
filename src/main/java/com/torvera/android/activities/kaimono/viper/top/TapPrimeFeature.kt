/*
 * Logs a tap on a prime feature by its id and then forwards that same id to the supplied callback.
 */
package com.torvera.android.activities.kaimono.viper.top

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class TapPrimeFeature(private val onTapPrimeFeature: (id: Long) -> Unit) :
    (Long) -> Unit {

    override fun invoke(id: Long) {
        KaimonoLog.tapPrimeFeature(id).send()
        onTapPrimeFeature(id)
    }
}
