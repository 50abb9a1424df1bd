/*
 * Draws a search box that looks like a text field but never accepts typing; a tap only runs the
 * caller's callback. The field's value is always an empty string and its onValueChange drops every
 * change, so the gray placeholder in the decoration box is always visible. An outer Box layers an
 * optional premium badge over the field's top-right corner.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.lightGray

/**
 * When onSearchTextBoxClicked is null, the box stays clickable but a tap runs nothing, because of
 * the safe call in the click handler.
 */
@Composable
fun KondateRecommendedKeywordSearchTextField(
    placeHolder: String,
    showPsIcon: Boolean,
    onSearchTextBoxClicked: (() -> Unit)?,
) {
    // A Box rather than a Row, so the badge can overlap the field through align instead of taking
    // width of its own.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Read-only field: it only shows the placeholder and reacts to clicks
        BasicTextField(
            value = "",
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 2.dp,
                    color = TorveraColor.LightGray,
                    shape = RoundedCornerShape(4.dp),
                )
                .background(color = TorveraColor.White)
                .clickable(onClick = { onSearchTextBoxClicked?.invoke() })
                .height(44.dp),
            enabled = false,
            singleLine = true,
            textStyle = TorveraTextStyle.default.black(),
            cursorBrush = SolidColor(TorveraColor.Orange),
            decorationBox = { innerTextField ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(12.dp)
                        .fillMaxHeight()
                        .fillMaxWidth(),
                ) {
                    // With SrcAtop, the gray tint takes the drawable's shape: opaque pixels turn
                    // gray and transparent ones stay clear. The null contentDescription leaves the
                    // icon out of accessibility.
                    Image(
                        painter = painterResource(id = R.drawable.torvera_symbols_24dp_search_filled),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        colorFilter = ColorFilter.tint(TorveraColor.Gray, BlendMode.SrcAtop),
                    )

                    // weight(1f) gives the text area all the row width left after the 18dp icon,
                    // and the 14dp start padding separates the two.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 14.dp),
                    ) {
                        // The placeholder is drawn with no check on the field's value, which is
                        // safe only because that value never changes from empty.
                        Text(
                            text = placeHolder,
                            style = TorveraTextStyle.default.lightGray(),
                        )

                        // The decorationBox must call innerTextField for the field to be laid out.
                        // Here it draws empty text on top of the placeholder in the same Box.
                        innerTextField()
                    }
                }
            }
        )

        if (showPsIcon) {
            // The -2dp offset lifts the badge above the field's top edge. Because padding comes
            // after size, its 4dp is taken from inside the 18dp box rather than added around it.
            Image(
                painter = painterResource(id = R.drawable.icon_premium_m),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .align(Alignment.TopEnd)
                    .offset(y = (-2).dp)
                    .padding(end = 4.dp)
            )
        }
    }
}
