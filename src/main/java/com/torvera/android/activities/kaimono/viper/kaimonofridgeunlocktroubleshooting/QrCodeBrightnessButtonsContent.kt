package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraSecondaryButton
import com.torvera.android.activities.ui.compose.TorveraTertiaryButton

// Item content with the "resolved" and "other method" buttons
internal fun qrCodeBrightnessButtonsContent(
    onClickResolvedButton: () -> Unit,
    onClickOtherMethodButton: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The tertiary "resolved" button is placed above the secondary "other method" button. The
        // Column spaces them 12dp apart and centres both.
        TorveraTertiaryButton(
            text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_resolved),
            onClick = onClickResolvedButton,
        )
        // Each button only forwards its click to the lambda it was given, so the caller decides
        // what happens next.
        TorveraSecondaryButton(
            text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_other_method),
            onClick = onClickOtherMethodButton,
        )
    }
}
