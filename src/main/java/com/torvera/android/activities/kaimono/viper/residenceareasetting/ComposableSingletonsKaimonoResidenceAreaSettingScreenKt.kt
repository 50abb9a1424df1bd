/*
 * Holds one composable lambda that draws a light-gray icon, kept in an object so every caller
 * shares the same lambda instance.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor

object ComposableSingletonsKaimonoResidenceAreaSettingScreenKt {
    /**
     * The null contentDescription makes accessibility services treat the icon as decorative, and
     * the padding adds 16dp on each side and 20dp above and below.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.torvera_symbols_24dp_zip),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            tint = TorveraColor.LightGray
        )
    }
}
