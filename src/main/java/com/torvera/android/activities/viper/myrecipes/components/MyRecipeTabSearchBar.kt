/*
 * Renders a single-line search field that keeps its own editable copy of the query and tells the
 * caller only at set moments. Typing changes only the local text, and onSearch receives that text
 * when the keyboard's Search action fires, after which focus is cleared. The close icon and a back
 * press both reset the local text and call onSearch with an empty string. searchQuery only seeds
 * the field when it first enters composition.
 */
package com.torvera.android.activities.viper.myrecipes.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.viper.my_recipes.R

/**
 * The caller's modifier gets the rounded light-gray border, so size and padding passed in apply to
 * the whole outlined field.
 */
@Composable
fun MyRecipeTabSearchBar(
    placeholder: String,
    searchQuery: String,
    onSearch: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read during composition because the keyboard action lambda runs later, outside composition,
    // where CompositionLocals cannot be read.
    val focusManager = LocalFocusManager.current
    // remember has no key, so a later change to searchQuery from the caller does not replace text
    // the field already holds.
    var query by remember { mutableStateOf(searchQuery) }
    // Recomputed on each recomposition, so the back handler is active only while there is text;
    // with an empty field, back falls through to other handlers.
    val isShowClearButton = query.isNotEmpty()

    // Back press clears the current query instead of leaving the screen
    BackHandler(enabled = isShowClearButton) {
        // Both the local text and the caller are reset, keeping the shown field and the applied
        // search in step.
        query = ""
        onSearch("")
    }

    // The indicator and background colors are transparent below, so the border is the only visible
    // outline.
    TextField(
        value = query,
        onValueChange = { query = it },
        modifier = modifier.border(1.dp, Color.LightGray, RoundedCornerShape(4.dp)),
        textStyle = TorveraTextStyle.default.black(),
        placeholder = {
            Text(
                text = placeholder,
                style = TorveraTextStyle.default.lightGray()
            )
        },
        leadingIcon = {
            Icon(
                painter = painterResource(R.drawable.torvera_symbols_24dp_search_outlined),
                contentDescription = null,
                tint = TorveraColor.lightGray
            )
        },
        trailingIcon = {
            AnimatedVisibility(
                visible = query.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Modifier order matters: the 32dp size and circular clip come before clickable,
                // so the tap area and ripple are a 32dp circle. The 4dp padding comes after,
                // leaving 24dp for the icon inside it.
                Icon(
                    painter = painterResource(R.drawable.torvera_symbols_24dp_close_outlined),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(50))
                        .clickable {
                            // Clearing reports at once, unlike typing, which waits for the Search
                            // action.
                            query = ""
                            onSearch("")
                        }
                        .padding(4.dp),
                    tint = TorveraColor.lightGray
                )
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                onSearch(query)
                focusManager.clearFocus(false)
            }
        ),
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}
