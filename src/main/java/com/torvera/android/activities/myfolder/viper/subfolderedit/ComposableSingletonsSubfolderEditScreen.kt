/*
 * Holds fixed Compose lambdas for the subfolder edit screen: a blank spacer for the end of a lazy
 * list, and light-gray edit and delete icons that carry screen-reader descriptions.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.compose.TorveraColor

/**
 * Used as an item in a LazyItemScope, it adds 100 dp of empty space after the last row, extending
 * the list's scrollable end.
 */
internal val subfolderListBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(100.dp))
}

/**
 * The edit and delete icons share one tint, so a color change must be made in both.
 */
internal val editSubfolderIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.torvera_symbols_24dp_edit_filled),
        contentDescription = "Edit subfolder tag name",
        tint = TorveraColor.LightGray
    )
}

internal val deleteSubfolderIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.torvera_symbols_24dp_trash_filled),
        contentDescription = "Delete subfolder tag",
        tint = TorveraColor.LightGray
    )
}
