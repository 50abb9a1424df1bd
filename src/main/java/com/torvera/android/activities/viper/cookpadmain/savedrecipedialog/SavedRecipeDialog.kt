/*
 * Shows a rounded card with an illustration on top, a bold centred title, a smaller centred
 * message and, last, a row of two equal-width buttons: cancel on the left, action on the right.
 * The composable holds no state of its own. Each button only invokes the callback passed in for
 * it, so the caller decides what a tap does, including whether the dialog closes.
 */
package com.torvera.android.activities.viper.cookpadmain.savedrecipedialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraSecondaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold

/**
 * The modifier is applied only to the outer Surface. The inner column, texts and button row use
 * their own fixed paddings, so a caller can size or place the card but cannot change its inner
 * spacing.
 */
@Composable
fun SavedRecipeDialog(
    onActionButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        shape = RoundedCornerShape(size = 8.dp),
        modifier = modifier
    ) {
        // The children are 20dp apart. There is bottom padding but no top padding, so the image
        // sits against the top edge, where the Surface's 8dp rounded shape clips its corners.
        Column(
            verticalArrangement = Arrangement.spacedBy(space = 20.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(bottom = 20.dp)
        ) {
            // With a null contentDescription, accessibility services treat the image as
            // decorative. The 1.5 ratio makes the height width divided by 1.5, so a 300dp wide
            // card gets a 200dp tall image.
            Image(
                painter = painterResource(R.drawable.private_recipe_dialog),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.5f)
            )
            // Both texts fill the width and centre themselves, so the column's Start alignment has
            // no visible effect on them. The 16dp side padding keeps them in line with the
            // buttons.
            Text(
                text = stringResource(R.string.saved_recipe_dialog_title),
                style = TorveraTextStyle.default.bold(),
                textAlign = TextAlign.Center,
                color = TorveraColor.gray_0d7,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            Text(
                text = stringResource(R.string.saved_recipe_dialog_message),
                style = TorveraTextStyle.small,
                textAlign = TextAlign.Center,
                color = TorveraColor.gray_0d7,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            // Weight 1 on each button splits the row width left after the 8dp gap equally. For
            // example, a 288dp row gives each button 140dp.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                TorveraSecondaryButton(
                    text = stringResource(R.string.saved_recipe_dialog_cancel_button),
                    onClick = { onCancelButtonClick() },
                    modifier = Modifier.weight(1f)
                )
                TorveraPrimaryButton(
                    text = stringResource(R.string.saved_recipe_dialog_action_button),
                    onClick = { onActionButtonClick() },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
