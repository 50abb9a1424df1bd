/*
 * Supplies a single composable row body: the private-recipe search string in small dark gray text,
 * a 2dp-tall spacer and a 16dp right-arrow icon tinted dark gray, whose null content description
 * leaves the text as the only spoken label.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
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

/**
 * The object keeps one lambda instance that callers in this module share; because the receiver is
 * RowScope, it must be placed where row content is expected.
 */
object ComposableSingletonsRecipeIdleSectionHeaderKt {
    // Content of the text button: label followed by a right arrow icon
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.recipe_search_private_button),
            style = TorveraTextStyle.small.darkGray(),
        )
        Spacer(modifier = Modifier.height(2.dp))
        Icon(
            painter = painterResource(R.drawable.torvera_symbols_arrow_right_filled),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = TorveraColor.darkGray,
        )
    }
}
