/*
 * Shows text cut to a line limit and, when the last allowed line is ellipsized, draws a separate
 * "see more" label after the last character that leaves room for it. The first layouts store the
 * text layout and the label size in state. A LaunchedEffect then finds the cut point and stores an
 * offset and a shortened string, which the next composition renders while revealing the label.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import com.torvera.android.activities.trend.R

@Composable
internal fun EllipsisSeeMoreText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    styleSeeMore: TextStyle = LocalTextStyle.current
) {
    // Keyed on text, so a new string drops the old cut, layout and offset.
    val cutText = remember(text) { mutableStateOf<String?>(null) }
    val textLayoutResult = remember(text) { mutableStateOf<TextLayoutResult?>(null) }
    // The label size does not depend on text, so it survives text changes.
    val seeMoreSize = remember { mutableStateOf<IntSize?>(null) }
    val seeMoreOffset = remember(text) { mutableStateOf<Offset?>(null) }
    val textLayoutResultVal = textLayoutResult.value
    val seeMoreSizeVal = seeMoreSize.value
    val seeMoreOffsetVal = seeMoreOffset.value
    LaunchedEffect(text, textLayoutResultVal, seeMoreSizeVal) {
        if (textLayoutResultVal == null || seeMoreSizeVal == null)
            return@LaunchedEffect
        val lastLine = maxLines - 1
        // The default Int.MAX_VALUE never equals a real line count, so the label stays hidden
        // then.
        if (maxLines == textLayoutResultVal.lineCount &&
            textLayoutResultVal.isLineEllipsized(lastLine)
        ) {
            // The +1 cancels the loop's first decrement, so the first box checked is at the
            // visible line end.
            var lastCharIndex = textLayoutResultVal.getLineEnd(lastLine, true) + 1
            var charRect: Rect
            // Step back until the "see more" label fits after the last kept character.
            do {
                lastCharIndex -= 1
                charRect = textLayoutResultVal.getBoundingBox(lastCharIndex)
            } while (charRect.left > textLayoutResultVal.size.width - seeMoreSizeVal.width)
            // The label's bottom lines up with the bottom of that character's box.
            seeMoreOffset.value = Offset(
                x = charRect.left,
                y = charRect.bottom - seeMoreSizeVal.height
            )
            // The shorter string produces a new layout, which reruns the effect.
            cutText.value = text.substring(0, lastCharIndex)
        }
    }

    Box(modifier = modifier) {
        val density = LocalDensity.current
        Text(
            text = cutText.value ?: text,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            onTextLayout = { textLayoutResult.value = it },
            style = style
        )
        // Always laid out so its size gets measured, but transparent until an offset exists.
        Text(
            text = stringResource(R.string.featured_honor_contents_see_more_suffix),
            modifier = Modifier
                .let { modifier ->
                    if (seeMoreOffsetVal == null) modifier.alpha(0f)
                    else {
                        modifier
                            .offset(
                                x = with(density) { seeMoreOffsetVal.x.toDp() },
                                y = with(density) { seeMoreOffsetVal.y.toDp() }
                            )
                            .alpha(1f)
                    }
                },
            textAlign = textAlign,
            onTextLayout = { seeMoreSize.value = it.size },
            style = styleSeeMore
        )
    }
}
