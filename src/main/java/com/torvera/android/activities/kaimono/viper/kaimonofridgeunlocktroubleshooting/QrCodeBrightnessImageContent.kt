package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

// Item content showing the QR code bitmap at a fixed size
internal fun qrCodeBrightnessImageContent(
    qrCode: Bitmap
): @Composable LazyItemScope.() -> Unit = {
    Image(
        bitmap = qrCode.asImageBitmap(),
        contentDescription = null,
        modifier = Modifier.size(200.dp),
    )
}
