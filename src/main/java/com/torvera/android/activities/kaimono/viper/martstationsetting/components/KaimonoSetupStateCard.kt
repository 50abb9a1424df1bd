/*
 * Draws a step indicator for a two-step setup: a card at 0.9 alpha with one label per step in
 * fixed order. The label whose state equals setupState is bold orange and the other is gray. If
 * setupState matches neither listed state, both labels stay gray.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.orange

/**
 * The setup's two steps (the residence area, then the mart station) over the map, the step being set in bold orange.
 * It leaves room at the end for the map's current-location button when that is shown.
 */
@Composable
internal fun KaimonoSetupStateCard(setupState: KaimonoSetupState, locationServiceEnabled: Boolean) {
    // The end padding comes after the 12dp, so with location enabled the card's right edge sits
    // 62dp in from the parent's edge, and 12dp when location is disabled.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .padding(end = if (locationServiceEnabled) 50.dp else 0.dp),
        color = TorveraColor.white.copy(alpha = 0.9f),
        elevation = 2.dp
    ) {
        Row(modifier = Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The list order sets the display order, residence area first. The labels are 16dp
            // apart, and equality with setupState picks the highlighted one.
            listOf(
                KaimonoSetupState.ResidenceArea to R.string.kaimono_setup_state_residence_area,
                KaimonoSetupState.MartStation to R.string.kaimono_setup_state_mart_station
            ).forEach { (state, label) ->
                Text(
                    text = stringResource(label),
                    style = if (state == setupState) TorveraTextStyle.small.bold().orange() else TorveraTextStyle.small.gray()
                )
            }
        }
    }
}
