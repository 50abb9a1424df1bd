/*
 * Draws a floating action button whose label, icon, background color and click handler depend on
 * the current tab. The public overload maps the tab to those values and hands them to a private
 * overload that does the drawing. The private overload places an icon beside a label in a padded
 * row and animates the label in and out with the extended flag, so the button becomes icon-only
 * when that flag is false.
 */
package com.torvera.android.activities.noseru.viper.noserutop.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract.ScreenContent.TabType
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.white

@Composable
fun NoseruTopFloatingActionButton(
    tabType: TabType,
    expanded: Boolean,
    onClickRecipeFab: () -> Unit,
    onClickTsukurepoFab: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Recipe and Tsukurepo each get their own callback, so a click always reaches the handler for
    // the visible tab; any other tab value takes the empty branch and emits no button.
    when (tabType) {
        // The expanded flag becomes the private overload's extended flag, and the caller's
        // modifier goes to the button itself, so outside placement and sizing still apply.
        TabType.Recipe -> NoseruTopFloatingActionButton(expanded, R.string.noseru_top_fab_edit_recipe, R.drawable.torvera_symbols_edit_outlined, TorveraColor.green, onClickRecipeFab, modifier)
        TabType.Tsukurepo -> NoseruTopFloatingActionButton(expanded, R.string.noseru_top_fab_feedback_tsukurepo, R.drawable.torvera_symbols_tsukurepo_outlined, TorveraColor.orange, onClickTsukurepoFab, modifier)
        else -> {}
    }
}

@Composable
private fun NoseruTopFloatingActionButton(
    extended: Boolean,
    @StringRes fabTextRes: Int,
    @DrawableRes fabIconRes: Int,
    fabBackgroundColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = fabBackgroundColor
    ) {
        // The padding applies even when the label is hidden, so the collapsed content is 12+24+12
        // = 48dp wide and 8+24+8 = 40dp tall before the button's own sizing.
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint is always white, whichever background color the tab chose.
            Icon(
                painter = painterResource(fabIconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = TorveraColor.white
            )
            // animate the text and spacing
            AnimatedVisibility(visible = extended) {
                // The label's 6dp side padding sits inside the animated block, so the gap after
                // the icon appears and disappears together with the text.
                Text(
                    text = stringResource(id = fabTextRes),
                    modifier = Modifier.padding(horizontal = 6.dp),
                    style = TorveraTextStyle.small.bold().white()
                )
            }
        }
    }
}
