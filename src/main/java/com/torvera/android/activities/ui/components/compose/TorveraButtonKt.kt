/*
 * Draws five Compose button variants that differ only in container type, border, colors and
 * padding. Each one hands its label to the private ButtonContent row. Every variant fills the
 * width by default and runs the caller's onClick. The variants map the enabled flag onto colors in
 * two ways: the filled orange and green buttons only swap in a gray disabled background, while the
 * outlined and tertiary buttons also pick the text style and icon tint themselves. No state is
 * shared between calls, so no call order is required.
 */
package com.torvera.android.activities.ui.components.compose

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Shared label row for all Torvera buttons. By default the text is bold white and the icon is
 * tinted white.
 */
@Composable
private fun ButtonContent(
    text: String,
    textStyle: TextStyle = TorveraTextStyle.default.bold().white(),
    @DrawableRes iconResourceId: Int? = null,
    iconTintColor: Color = TorveraColor.white
) {
    // The icon and text sit 4dp apart and are centered vertically, so the 16dp icon lines up with
    // the single text line.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null id only the text is drawn, and spacedBy adds no gap in front of it.
        iconResourceId?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = "icon",
                modifier = Modifier.size(16.dp),
                tint = iconTintColor
            )
        }
        // Long labels are cut to one line with an ellipsis rather than making the button taller.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}

/**
 * Lint is silenced because the modifier defaults to fillMaxWidth instead of a plain Modifier.
 * Passing any modifier replaces that default, so callers who still want full width must add it
 * themselves.
 */
@SuppressLint("ModifierParameter")
@Composable
fun TorveraPrimaryButton(
    text: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    @DrawableRes iconResourceId: Int? = null
) {
    // Setting elevation to null removes the shadow. Disabling only changes the background to
    // extraLightGray.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TorveraColor.orange,
            disabledBackgroundColor = TorveraColor.extraLightGray
        ),
        contentPadding = PaddingValues(12.dp)
    ) {
        // The default bold white style and white tint are used here whether the button is enabled
        // or not.
        ButtonContent(
            text,
            iconResourceId = iconResourceId
        )
    }
}

/**
 * This matches the primary button except for the green fill and the padding. PaddingValues with
 * only top and bottom leaves start and end at 0dp, so long text can run to the edges.
 */
@SuppressLint("ModifierParameter")
@Composable
fun TorveraRecipeButton(
    text: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    @DrawableRes iconResourceId: Int? = null
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TorveraColor.green,
            disabledBackgroundColor = TorveraColor.extraLightGray
        ),
        contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp)
    ) {
        ButtonContent(
            text,
            iconResourceId = iconResourceId
        )
    }
}

/**
 * The border and text turn gray when disabled, but iconTintColor is used as given in both states.
 * A disabled icon therefore stays orange unless the caller passes another tint.
 */
@SuppressLint("ModifierParameter")
@Composable
fun TorveraSecondaryButton(
    text: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    @DrawableRes iconResourceId: Int? = null,
    iconTintColor: Color = TorveraColor.orange
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        border = BorderStroke(
            width = 1.dp,
            color = if (enabled) TorveraColor.orange else TorveraColor.extraLightGray
        ),
        contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp)
    ) {
        ButtonContent(
            text = text,
            textStyle = if (enabled) {
                TorveraTextStyle.default.bold().orange()
            } else {
                TorveraTextStyle.default.bold().extraDarkGray()
            },
            iconResourceId = iconResourceId,
            iconTintColor = iconTintColor
        )
    }
}

/**
 * This is the only variant whose contentPadding can be set by the caller. It defaults to 12dp
 * vertically and none horizontally.
 */
@SuppressLint("ModifierParameter")
@Composable
fun TorveraTertiaryIvoryButton(
    text: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    @DrawableRes iconResourceId: Int? = null,
    contentPadding: PaddingValues = PaddingValues(vertical = 12.dp)
) {
    // The gray border stays the same in both states. Disabling swaps the ivory background for
    // white, and turns the plain text and black icon extraLightGray.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        border = BorderStroke(
            width = 1.dp,
            color = TorveraColor.extraLightGray
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TorveraColor.ivory,
            disabledBackgroundColor = TorveraColor.white
        ),
        contentPadding = contentPadding
    ) {
        ButtonContent(
            text = text,
            textStyle = if (enabled) {
                TorveraTextStyle.default
            } else {
                TorveraTextStyle.default.extraLightGray()
            },
            iconResourceId = iconResourceId,
            iconTintColor = if (enabled) TorveraColor.black else TorveraColor.extraLightGray
        )
    }
}

@SuppressLint("ModifierParameter")
@Composable
fun TorveraTertiaryWhiteButton(
    text: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    @DrawableRes iconResourceId: Int? = null
) {
    // ButtonContent gets an explicit text style and icon tint. When disabled, the label colors
    // therefore come from the branches below: lightGray text and a white icon on an extraLightGray
    // background.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        border = BorderStroke(
            width = 1.dp,
            color = TorveraColor.extraLightGray
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TorveraColor.white,
            disabledBackgroundColor = TorveraColor.extraLightGray,
            disabledContentColor = TorveraColor.ivory
        ),
        contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp)
    ) {
        ButtonContent(
            text = text,
            textStyle = if (enabled) {
                TorveraTextStyle.default
            } else {
                TorveraTextStyle.default.lightGray()
            },
            iconResourceId = iconResourceId,
            iconTintColor = if (enabled) TorveraColor.black else TorveraColor.white
        )
    }
}
