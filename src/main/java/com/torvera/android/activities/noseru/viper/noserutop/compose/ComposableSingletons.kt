/*
 * Holds one prebuilt composable lambda that draws a 16dp gray help icon, kept as a single value in
 * an object so every reference shares the same lambda instance.
 */
package com.torvera.android.activities.noseru.viper.noserutop.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.ui.components.compose.TorveraColor

internal object ComposableSingletons {

    /**
     * The null content description marks the icon as decorative for accessibility services.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.torvera_symbols_24dp_help_outlined),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = TorveraColor.gray
        )
    }

}
