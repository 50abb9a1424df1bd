/*
 * An object used as a callback; invoking it does nothing and returns Unit.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

internal object MartStationSettingNeededDialogNoOp : () -> Unit {
    fun noOp() = Unit

    override fun invoke() = noOp()
}
