/*
 * Shows one row with the name of the user's mart station on the left and a settings icon on the
 * right. Only the name is read from the given MartStation, and the row has no click handling of
 * its own, so any tap behavior comes from the caller's modifier.
 */
package com.torvera.android.activities.kaimono.viper.top.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract.UserMartStation
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black

@Composable
fun UserSettingComponent(
    modifier: Modifier = Modifier,
    martStation: UserMartStation.MartStation
) {
    // SpaceBetween only pushes the icon to the far edge when the caller's modifier makes the row
    // wider than its content. Without that, the name and icon sit side by side.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = martStation.name, style = TorveraTextStyle.extraSmall.black())
        // The icon has a null description, so screen readers skip it, and it is fixed at 18dp in
        // dark gray.
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_setting),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = TorveraColor.darkGray
        )
    }
}
