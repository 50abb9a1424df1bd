/*
 * Holds three composable lazy-list item bodies as mutable internal fields: a fixed 100dp vertical
 * gap and two hint blocks. Each hint block is a column padded 24dp on both sides that stacks a
 * cropped 16:9 picture above black text, with 12dp between them. The LazyItemScope receiver means
 * these bodies are meant to run as item content inside a lazy list.
 */
package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black

/**
 * Shared list items of the fridge unlock troubleshooting screen.
 */
object `ComposableSingletons$KaimonoFridgeUnlockTroubleShootingScreenKt` {

    // Vertical gap item.
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }

    // Screen brightness hint with the QR code picture.
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Width fills the padded column and aspectRatio sets height to width times 9/16, so a
            // 360dp-wide column gives a 202.5dp-tall picture. Crop scales the drawable to cover
            // that box and cuts off any overflow. The clip comes after sizing, so the corners are
            // rounded on the final box. A null description makes accessibility services skip the
            // picture, which leaves the text below as the only readable content.
            Image(
                painter = painterResource(R.drawable.fridge_unlock_trouble_shooting_qr),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            // spacedBy puts 12dp between the picture and this text, and the text wraps within the
            // same padded width.
            Text(
                text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_brightness_confirmation_content),
                style = TorveraTextStyle.default.black()
            )
        }
    }

    // Door check hint with the fridge door picture.
    internal var `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Copies the layout of the QR item, so a change to one block's sizing or clipping must
            // be repeated here to keep the two hints matching.
            Image(
                painter = painterResource(R.drawable.fridge_unlock_trouble_shooting_door),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            // Uses the same style as the brightness text, so both hints render in identical type.
            Text(
                text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_door_confirmation_content),
                style = TorveraTextStyle.default.black()
            )
        }
    }
}
