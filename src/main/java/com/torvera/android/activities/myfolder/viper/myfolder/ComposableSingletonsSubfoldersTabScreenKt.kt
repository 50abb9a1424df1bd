/*
 * Holds one composable lambda, created once with the object, that shows the subfolder header's
 * edit-button label as small dark-gray text from a string resource.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray

/**
 * The lambda takes RowScope as its receiver, so it can only be passed where row content is
 * expected.
 */
internal object ComposableSingletonsSubfoldersTabScreenKt {

    // Label of the subfolder header's edit button
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.subfolder_header_button_edit),
            style = TorveraTextStyle.small.darkGray(),
        )
    }
}
