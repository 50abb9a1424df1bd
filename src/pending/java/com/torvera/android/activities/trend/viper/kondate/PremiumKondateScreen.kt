package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.orange

/**
 * Fixed 80dp gap. The LazyItemScope receiver means lambda1 can only be used as the content of a
 * lazy list item.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(80.dp))
}

/**
 * The RowScope receiver limits lambda2 to row content. The style applies bold first and then
 * orange on top of the default text style.
 */
internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.kondate_see_more_history),
        modifier = Modifier.padding(vertical = 8.dp),
        style = orange(bold(TorveraTextStyle.default)),
    )
}
