/*
 * Holds composable lambdas as fields of one object, so each is built once and the same instance is
 * reused wherever the received tsukurepos list screen passes it. One lambda shows the empty state,
 * and the other draws the list header as a row inside a LazyItemScope.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.extraDarkGray

// Composable lambdas shared by the received tsukurepos list screen.
object ComposableSingletonsReceivedTsukureposListScreen {

    /**
     * Wraps EmptyContent with no arguments so it fits a slot that expects a parameterless
     * composable.
     */
    internal val emptyContent: @Composable () -> Unit = {
        EmptyContent()
    }

    // List header: tsukurepo icon followed by its label.
    internal val headerItem: @Composable LazyItemScope.() -> Unit = {
       Row(
           verticalAlignment = Alignment.CenterVertically,
           horizontalArrangement = Arrangement.spacedBy(8.dp)
       ) {
           // The icon has a null contentDescription, so accessibility services read only the label
           // next to it. It uses the same extraDarkGray as the text.
           Icon(
               painter = painterResource(id = R.drawable.torvera_symbols_24dp_tsukurepo_outlined),
               contentDescription = null,
               modifier = Modifier.size(23.dp),
               tint = TorveraColor.extraDarkGray
           )

           // The label comes from a string resource, so it follows the device locale.
           Text(
               stringResource(R.string.received_tsukurepos_list_tsukurepo),
               style = TorveraTextStyle.large.extraDarkGray(),
           )
       }
    }
}
