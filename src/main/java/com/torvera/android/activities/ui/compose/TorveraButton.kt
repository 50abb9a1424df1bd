/*
 * Defines a family of full-width Compose buttons that share one body layout. Each public button
 * picks a Material container (TextButton, Button or OutlinedButton), its colors, border and 12dp
 * padding. It then chooses a text style and icon tint from its enabled flag and hands them to
 * ButtonContent, which lays out an optional 16dp icon followed by a single-line label. No state is
 * held, and styles are recomputed from the parameters on every recomposition.
 */
package com.torvera.android.activities.ui.compose

import android.annotation.SuppressLint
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
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.extraLightGray
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.orange
import com.torvera.android.activities.ui.components.compose.white

/**
 * Draws the shared button body; its defaults give bold white text and a white icon, which the
 * primary button relies on since it passes neither.
 */
@Composable
private fun ButtonContent(
    text: String,
    textStyle: TextStyle = TorveraTextStyle.default
        .bold()
        .white(),
    iconResourceId: Int? = null,
    iconTintColor: Color = TorveraColor.white
) {
    // Centers icon and label vertically; spacedBy adds the 4dp gap only between children, so a
    // label shown without an icon gets no leading space.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The icon is passed as a drawable resource ID
        iconResourceId?.let {
            // Only emitted when iconResourceId is non-null, and the resource must be one
            // painterResource can load.
            Icon(
                painter = painterResource(id = it),
                contentDescription = "icon",
                modifier = Modifier.size(16.dp),
                tint = iconTintColor
            )
        }

        // One line without soft wrapping, so a label wider than the button ends in an ellipsis
        // instead of making the button taller.
        Text(
            text = text,
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * Any modifier the caller passes replaces the fillMaxWidth default rather than extending it, so
 * callers wanting full width must chain fillMaxWidth themselves; the lint suppression covers this
 * non-empty default.
 */
@SuppressLint("ModifierParameter")
@Composable
fun TorveraNoFrameButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    onClick: () -> Unit = { },
    text: String,
    iconResourceId: Int? = null
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
    ) {
        // Gray label when enabled, extraLightGray when disabled, while the icon keeps
        // ButtonContent's default white tint in both states.
        val textStyle = when (enabled) {
            true -> TorveraTextStyle.default.gray()
            false -> TorveraTextStyle.default.extraLightGray()
        }
        ButtonContent(
            text = text,
            textStyle = textStyle,
            iconResourceId = iconResourceId
        )
    }
}

@SuppressLint("ModifierParameter")
@Composable
fun TorveraPrimaryButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    onClick: () -> Unit = { },
    text: String,
    iconResourceId: Int? = null
) {
    // Orange fill that switches to extraLightGray when disabled, while the label keeps the default
    // bold white style in both states.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TorveraColor.orange,
            disabledBackgroundColor = TorveraColor.extraLightGray
        ),
        contentPadding = PaddingValues(12.dp),
    ) {
        ButtonContent(
            text = text,
            iconResourceId = iconResourceId
        )
    }
}

@SuppressLint("ModifierParameter")
@Composable
fun TorveraSecondaryButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    onClick: () -> Unit = { },
    text: String,
    iconResourceId: Int? = null,
    iconTintColor: Color = TorveraColor.orange
) {
    // The outline follows the enabled flag: orange when enabled, extraLightGray when disabled.
    val border = BorderStroke(1.dp, if (enabled) TorveraColor.orange else TorveraColor.extraLightGray)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = border,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
    ) {
        // Bold label in orange when enabled, extraDarkGray when disabled, while the icon uses the
        // caller's iconTintColor regardless of state.
        val textStyle = when (enabled) {
            true -> TorveraTextStyle.default.bold().orange()
            false -> TorveraTextStyle.default.bold().extraDarkGray()
        }

        ButtonContent(
            text = text,
            textStyle = textStyle,
            iconResourceId = iconResourceId,
            iconTintColor = iconTintColor
        )
    }
}

@SuppressLint("ModifierParameter")
@Composable
fun TorveraTertiaryButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    onClick: () -> Unit = { },
    text: String,
    iconResourceId: Int? = null,
) {
    // Unlike the secondary button, the border stays extraLightGray in both states; only fill, text
    // and icon colors change with enabled.
    val border = BorderStroke(1.dp, TorveraColor.extraLightGray)
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TorveraColor.ivory,
            disabledBackgroundColor = TorveraColor.white
        ),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
    ) {
        // Enabled text keeps TorveraTextStyle.default unchanged, and the enabled icon is tinted
        // black; when disabled, both text and icon become extraLightGray.
        val textStyle = when (enabled) {
            true -> TorveraTextStyle.default
            false -> TorveraTextStyle.default.extraLightGray()
        }
        ButtonContent(
            text = text,
            textStyle = textStyle,
            iconResourceId = iconResourceId,
            iconTintColor = if (enabled) TorveraColor.black else TorveraColor.extraLightGray
        )
    }
}
