/*
 * Draws the header row of an insertable search-result card from its related information: a label
 * on the left, which takes the spare width, and an optional "more" link on the right. The label is
 * either HTML text shown in a classic TextView with an optional compound icon, or plain text in
 * Compose with an optional leading icon. Tapping the link hands the card and its more entry back
 * to the caller through onMoreClick.
 */
package com.torvera.android.activities.search.viper.searchresult.content.items

import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.parseAsHtml
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.getIconDrawableResId
import com.torvera.android.activities.search.viper.searchresult.util.removeIcon
import com.torvera.android.activities.search.viper.searchresult.util.setIcon
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.lightGray

@Composable
fun InsertableCardHeader(
    content: SearchResultContract.InsertableCard,
    onMoreClick: (SearchResultContract.InsertableCard, SearchResultContract.More) -> Unit,
    modifier: Modifier = Modifier,
) {
    val htmlLabel = content.relatedInformation.htmlLabel
    val label = content.relatedInformation.label
    val more = content.relatedInformation.more
    // TextView padding is in pixels, so 8dp is converted with the current density, e.g. density
    // 2.0 gives 16 px; toInt drops any fraction.
    val marginDrawablePx = with(LocalDensity.current) { 8.dp.toPx().toInt() }
    // Bottom alignment lines the smaller "more" text up with the bottom edge of the label.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom,
    ) {
        // The HTML label wins when both labels are set; when both are null or empty, no weighted
        // label is drawn and the row holds only the "more" link.
        when {
            // HTML labels are rendered through a TextView so that the markup is kept
            !htmlLabel.isNullOrEmpty() -> AndroidView(
                factory = { context ->
                    TextView(context).apply {
                        // Styling is set once in factory; only text and icon change on
                        // recomposition through update.
                        textSize = 15f
                        compoundDrawablePadding = marginDrawablePx
                        isSingleLine = true
                        ellipsize = TextUtils.TruncateAt.END
                        gravity = Gravity.CENTER_VERTICAL
                    }
                },
                update = { textView ->
                    textView.apply {
                        // update runs again whenever the captured values change, so the text and
                        // icon are refreshed rather than kept from the first render.
                        text = htmlLabel.parseAsHtml()
                        content.relatedInformation.icon?.let { icon ->
                            setIcon(icon)
                        } ?: run {
                            // Clears any icon left from an earlier render of this reused TextView
                            // when the card now has none.
                            removeIcon()
                        }
                    }
                },
                modifier = Modifier.weight(1f),
            )
            !label.isNullOrEmpty() -> Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null result means no icon, so neither the icon nor its 8dp gap is drawn.
                val drawable = content.relatedInformation.getIconDrawableResId()
                if (drawable != null) {
                    Icon(painter = painterResource(id = drawable), contentDescription = null, tint = Color.Unspecified)
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Text(
                    text = label,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TorveraTextStyle.default.bold().extraDarkGray(),
                )
            }
        }
        // The link appears only when a more entry exists and its label is non-empty; the non-null
        // assertion below relies on this check.
        if (more != null && !more.label.isNullOrEmpty()) {
            Text(
                text = more.label!!,
                modifier = Modifier.clickable { onMoreClick(content, more) },
                style = TorveraTextStyle.small.lightGray(),
            )
        }
    }
}
