/*
 * Draws the help symbol for the sent-feedback list as a small gray icon; it takes no parameters,
 * so every call site gets the same 16dp size and gray_0d7 tint.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.components.compose.TorveraColor

/**
 * Size and tint are fixed here rather than passed in.
 */
@Composable
internal fun UserSentFeedbackListHelpIcon() {
    // A null contentDescription marks this 16dp icon as decorative, so accessibility services skip
    // it.
    Icon(
        painter = painterResource(R.drawable.torvera_symbols_help_outlined),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = TorveraColor.gray_0d7
    )
}
