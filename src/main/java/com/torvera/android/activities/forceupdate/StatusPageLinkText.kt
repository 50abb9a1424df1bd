/*
 * Holds the composable lambda that draws the status-page link label as underlined dark-gray text
 * from a string resource.
 */
package com.torvera.android.activities.forceupdate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.torvera.android.activities.ui.components.compose.TorveraColor

/**
 * The RowScope receiver means this can only be invoked where a RowScope is available, such as a
 * Row's content slot.
 */
internal val statusPageLinkText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.status_page_link),
        color = TorveraColor.darkGray,
        style = TextStyle(textDecoration = TextDecoration.Underline)
    )
}
