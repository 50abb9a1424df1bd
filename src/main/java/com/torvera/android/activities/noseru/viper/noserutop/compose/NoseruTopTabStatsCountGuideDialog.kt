/*
 * Shows a modal dialog with a title, description, image and full-width close button, all built
 * from resource ids given by the caller. Taps outside or the back action go to onDismissRequest,
 * while the button goes to onTapClose. The dialog stays visible as long as this composable stays
 * in composition, so the caller must stop composing it from either callback to close it.
 */
package com.torvera.android.activities.noseru.viper.noserutop.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTertiaryWhiteButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.extraDarkGray

@Suppress("LongMethod", "LongParameterList")
@Composable
fun NoseruTopTabStatsCountGuideDialog(
    @StringRes dialogTitleRes: Int,
    @StringRes dialogDescriptionRes: Int,
    @DrawableRes dialogImageRes: Int,
    @StringRes closeButtonLabelRes: Int,
    onDismissRequest: () -> Unit,
    onTapClose: () -> Unit,
    modifier: Modifier = Modifier,
) = Dialog(
    onDismissRequest = onDismissRequest,
    properties = DialogProperties(
        usePlatformDefaultWidth = false,
    ),
) {
    // Modifier order matters: the width is fixed first, then the column is clipped so the white
    // background has rounded corners, and padding applies inside it.
    Column(
        modifier = modifier
            .width(300.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = TorveraColor.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title
        Text(
            text = stringResource(dialogTitleRes),
            modifier = Modifier.fillMaxWidth(),
            style = TorveraTextStyle.large.extraDarkGray().bold(),
        )
        // Text
        Text(
            text = stringResource(dialogDescriptionRes),
            modifier = Modifier.fillMaxWidth(),
            style = TorveraTextStyle.small.extraDarkGray(),
        )
        // Image
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = dialogImageRes),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
        )
        // The button calls onTapClose rather than onDismissRequest, so the caller can tell a
        // button close from an outside dismissal.
        TorveraTertiaryWhiteButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = closeButtonLabelRes),
            onClick = onTapClose,
        )
    }
}
