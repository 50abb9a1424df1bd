/*
 * Renders a compact text button whose label is followed by a small right-arrow icon. The caller's
 * onClick, modifier, text style and content padding pass straight to TextButton. The arrow's size
 * and tint stay fixed whatever textStyle is given.
 */
package com.torvera.android.activities.noseru.viper.noserutop.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray

@Composable
fun TextWithArrowRightButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TorveraTextStyle.small.darkGray(),
    paddingValues: PaddingValues = PaddingValues(start = 12.dp, top = 2.dp, end = 12.dp, bottom = 2.dp),
) {
    TextButton(
        onClick = onClick,
        content = {
            Text(
                text,
                style = textStyle
            )
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right_filled),
                null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(12.dp),
                tint = TorveraColor.darkGray,
            )
        },
        modifier = modifier,
        contentPadding = paddingValues,
    )
}
