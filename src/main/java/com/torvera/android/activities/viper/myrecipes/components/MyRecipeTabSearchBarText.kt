/*
 * Draws a tappable search field that shows a query but never edits it: a search icon, the query or
 * a gray placeholder, and a clear button that fades in and out. Tapping anywhere on the bar
 * reports onClick. Clearing, by the button or by a back press, empties the local copy of the query
 * and reports an empty string through onSearch. The local query is seeded once from searchQuery,
 * and because remember has no key, later changes to searchQuery do not replace it.
 */
package com.torvera.android.activities.viper.myrecipes.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.viper.my_recipes.R

@Composable
fun MyRecipeTabSearchBarText(
    placeholder: String,
    searchQuery: String,
    onSearch: (String) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    var query by remember { mutableStateOf(searchQuery) }
    // Back press clears the current query instead of leaving the screen
    BackHandler(enabled = query.isNotEmpty()) {
        // The state is reset before onSearch is called, and the handler switches off once the
        // query is empty, so later back presses go to the next handler.
        query = ""
        onSearch("")
    }
    Row(
        modifier = modifier
            .height(44.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, Color.LightGray, RoundedCornerShape(4.dp))
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(4.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxHeight plus a 1:1 aspect ratio makes the icon cell a square as tall as the
            // 44dp bar.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.torvera_symbols_24dp_search_outlined),
                    contentDescription = null,
                    tint = TorveraColor.lightGray
                )
            }
            Text(
                text = query.ifEmpty { placeholder },
                modifier = Modifier
                    .padding(end = if (query.isBlank()) 16.dp else 0.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (query.isNotEmpty()) TorveraTextStyle.default.black() else TorveraTextStyle.default.lightGray()
            )
        }
        AnimatedVisibility(visible = query.isNotEmpty(), enter = fadeIn(), exit = fadeOut()) {
            Box(
                modifier = Modifier.size(48.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 32dp round touch target sits centered in a 48dp cell; RoundedCornerShape(50)
                // means fifty percent, so the clip is a circle, and padding applied after
                // clickable lies inside the touch area.
                Icon(
                    painter = painterResource(R.drawable.torvera_symbols_24dp_close_outlined),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(50))
                        .clickable {
                            query = ""
                            // query was just set to empty, so this passes an empty string, the
                            // same value the back handler reports.
                            onSearch(query)
                        }
                        .padding(4.dp),
                    tint = TorveraColor.lightGray
                )
            }
        }
    }
}
