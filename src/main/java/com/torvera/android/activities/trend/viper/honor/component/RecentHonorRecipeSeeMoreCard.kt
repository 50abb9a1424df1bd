/*
 * Renders a tappable card with an orange border and rounded corners, and forwards taps to the
 * caller's onClick. The premium flag sets the card's height (200dp versus 116dp) and is also
 * passed to the inner content.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraColor

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecentHonorRecipeSeeMoreCard(
    isPremiumUser: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The card's box is always 154dp wide. Calling wrapContentSize after size lets the card
    // measure at its content's own size, centred inside that box, instead of being stretched to
    // fill it.
    val modifierWithWidth = modifier.size(width = 154.dp, height = if (isPremiumUser) 200.dp else 116.dp)
        .wrapContentSize()
    val border = BorderStroke(width = 1.dp, color = TorveraColor.orange)
    Card(
        onClick = onClick,
        modifier = modifierWithWidth,
        shape = RoundedCornerShape(8.dp),
        border = border,
    ) {
        RecentHonorRecipeSeeMoreCardContent(isPremiumUser = isPremiumUser)
    }
}
