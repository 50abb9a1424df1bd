/*
 * Renders one recipe row for a list: an optional check mark, a cropped thumbnail loaded
 * asynchronously, and a text column with the recipe name, the joined ingredient names and an
 * author line. The caller owns all state. The row reports taps through onClick or onClickCheckBox
 * and shows the checked flag it is given. One clickable covers the whole row, so the check icon
 * has no tap handler of its own.
 */
package com.torvera.android.activities.myfolder.common

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.components.compose.lightGray
import coil.compose.AsyncImage

@Composable
fun MyfolderRecipeListItem(
    recipeName: String,
    recipeAuthorName: String,
    ingredientNameList: ImmutableList<String>,
    imageUrl: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isCheckBoxVisible: Boolean = false,
    checked: Boolean = false,
    onClickCheckBox: (() -> Unit)? = null,
) {
    // While the check box is shown, a tap toggles the check instead of opening the recipe
    val onClickAction = remember(onClickCheckBox, isCheckBoxVisible, onClick) {
        {
            // Both conditions are needed: if the check box is shown but no onClickCheckBox was
            // passed, the tap falls back to onClick and still opens the recipe.
            if (onClickCheckBox != null && isCheckBoxVisible) {
                onClickCheckBox()
            } else {
                onClick()
            }
        }
    }

    // clickable comes before padding, so the 16dp inset lies inside the tappable area and taps on
    // the row's margin also count.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClickAction)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When this is false, both the icon and its 16dp spacer are skipped, so the thumbnail
        // starts at the row's left padding.
        if (isCheckBoxVisible) {
            // The same drawable is used in both states; only the tint shows the state, orange when
            // checked and extra light gray otherwise.
            Icon(
                painter = painterResource(R.drawable.torvera_symbols_24dp_check_circle_filled),
                modifier = Modifier.size(32.dp).align(Alignment.CenterVertically),
                contentDescription = "check myfolder recipes",
                tint = if (checked) TorveraColor.orange else TorveraColor.extraLightGray
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        // Coil shows the placeholder while loading and the blank fallback when imageUrl is null.
        AsyncImage(
            model = imageUrl,
            modifier = Modifier.size(92.dp).clip(RoundedCornerShape(8.dp)),
            contentDescription = null,
            fallback = painterResource(R.drawable.blank_image),
            placeholder = painterResource(R.drawable.image_placeholder),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text column only the width left after the fixed 92dp image and the
        // spacers, so long text wraps or is cut off instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = recipeName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TorveraTextStyle.large.green().bold()
            )
            // Names are joined with the ideographic comma, so ["egg", "rice"] shows as "egg、rice".
            // Without an overflow setting, text past two lines is clipped, with no ellipsis.
            Text(
                text = ingredientNameList.joinToString("、"),
                maxLines = 2,
                style = TorveraTextStyle.extraSmall.black()
            )
            Text(
                text = "by ".plus(recipeAuthorName),
                maxLines = 1,
                style = TorveraTextStyle.extraSmall.lightGray()
            )
        }
    }
}
