/*
 * Defines a closed set of two setup states: residence area and mart station.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting.components

internal sealed class KaimonoSetupState {
    object ResidenceArea : KaimonoSetupState()
    object MartStation : KaimonoSetupState()
}
