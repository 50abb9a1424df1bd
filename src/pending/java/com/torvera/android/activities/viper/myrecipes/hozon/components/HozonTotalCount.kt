package com.torvera.android.activities.viper.myrecipes.hozon.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.viper.my_recipes.R

// Content of the subfolders text button: label followed by a right arrow.
val subfoldersButtonContent: @Composable RowScope.() -> Unit = { Text(
        text = stringResource(id = R.string.hozon_subfolders),
        style = darkGray(TorveraTextStyle.small)
    )
    Spacer(modifier = Modifier.width(2.dp))
    Icon(
        painter = painterResource(id = R.drawable.torvera_symbols_arrow_right_filled),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = TorveraColor.darkGray
    ) }
