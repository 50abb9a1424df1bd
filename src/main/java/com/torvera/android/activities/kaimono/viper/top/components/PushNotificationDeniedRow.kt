/*
 * Draws a full-width yellow banner row with a title, a reason line and a trailing arrow, driven by
 * whether the notification permission is granted and whether a topic flag is enabled. The same two
 * flags choose both the tap action and the reason text, always checking the permission first and
 * the topic second. The row only reports taps; asking for the permission or turning the topic on
 * is left to the two callbacks.
 */
package com.torvera.android.activities.kaimono.viper.top.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray

@Composable
fun PushNotificationDeniedRow(
    modifier: Modifier = Modifier,
    isPushNotificationPermissionGranted: Boolean,
    isAndroidTorveraKaimonoTopicEnabled: Boolean,
    onTapPushNotificationPermissionRequest: () -> Unit,
    onTapPushNotificationTokenActivationRequest: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                // Permission takes priority: with both flags false, only the permission callback
                // fires, and with both true a tap does nothing.
                if (!isPushNotificationPermissionGranted) {
                    onTapPushNotificationPermissionRequest()
                } else if (!isAndroidTorveraKaimonoTopicEnabled) {
                    onTapPushNotificationTokenActivationRequest()
                }
            }
            .background(TorveraColor.lightYellow)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.push_notification_denied_row_title),
                style = TorveraTextStyle.small.bold().black()
            )

            Text(
                text = when {
                    !isPushNotificationPermissionGranted -> stringResource(
                        id = R.string.push_notification_denied_row_message_permission_denied
                    )

                    !isAndroidTorveraKaimonoTopicEnabled -> stringResource(
                        id = R.string.push_notification_denied_row_message_token_disabled
                    )

                    else -> stringResource(
                        id = R.string.push_notification_denied_row_message_unknown
                    )
                },
                style = TorveraTextStyle.extraSmall.darkGray(),
            )
        }

        Icon(
            painter = painterResource(
                id = R.drawable.torvera_symbols_24dp_arrow_right
            ),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = TorveraColor.darkGray
        )
    }
}
