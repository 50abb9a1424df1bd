/*
 * Lays out a scrollable screen with a tinted check-circle icon, a title and a description, a
 * full-width banner image and a secondary button. The public composable only hands the view
 * model's onContinueKaimonoRequested to a stateless content composable, so the layout keeps no
 * state and its one outward call is that button click. Each section is an item of one lazy column,
 * spaced 16 dp apart.
 */
package com.torvera.android.activities.kaimono.viper.ordercompletion

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraSecondaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray

@Composable
fun KaimonoOrderCompletionScreen(viewModel: KaimonoOrderCompletionContract.ViewModel) {
    // The method reference is passed down unchanged, so each button click calls the view model
    // directly.
    KaimonoOrderCompletionScreenContent(
        onClickContinueKaimonoButton = viewModel::onContinueKaimonoRequested
    )
}

@Composable
private fun KaimonoOrderCompletionScreenContent(onClickContinueKaimonoButton: () -> Unit) {
    ReadablePaddingConstraints {
        // The padding that ReadablePaddingConstraints supplies becomes the list's content padding,
        // so it surrounds the items instead of clipping the scroll area.
        LazyColumn(
            contentPadding = it,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item { HeaderSection() }
            item { BannerSection() }
            item { ContinueKaimonoButtonSection(onClickContinueKaimonoButton) }
            // Because spacedBy also adds 16 dp before this spacer, the button ends up with 32 dp
            // below it, plus any bottom content padding.
            item { Spacer(modifier = Modifier.height(16.dp)) }
        }
    }
}

@Composable
private fun HeaderSection() {
    // The outer 4 dp spacing separates the icon-and-title group from the description, while the
    // inner column spaces the icon and title 8 dp apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val muscat = TorveraColor.Citrus.muscat
            // Tints the icon with SRC_ATOP, using the platform BlendModeColorFilter where available
            val colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeColorFilter(muscat.toArgb(), BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                PorterDuffColorFilter(muscat.toArgb(), PorterDuff.Mode.SRC_ATOP)
            }
            // With a null contentDescription, accessibility services treat the icon as decorative.
            Image(
                painter = painterResource(R.drawable.torvera_symbols_24dp_check_circle_filled),
                contentDescription = null,
                modifier = Modifier.size(44.dp),
                colorFilter = colorFilter.asComposeColorFilter()
            )
            Text(
                text = stringResource(R.string.kaimono_order_completion_header_section_title),
                style = TorveraTextStyle.extraLarge.bold().black()
            )
        }
        Text(
            text = stringResource(R.string.kaimono_order_completion_header_section_description),
            style = TorveraTextStyle.small.bold().darkGray()
        )
    }
}

@Composable
private fun BannerSection() {
    // Because aspectRatio comes before padding, the ratio sets the height from the full width (a
    // 340 dp width gives about 200 dp of height), and the 16 dp side insets then shrink only the
    // drawn image.
    Image(
        painter = painterResource(R.drawable.kaimono_order_completion_banner),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6994818f)
            .padding(horizontal = 16.dp)
    )
}

@Composable
private fun ContinueKaimonoButtonSection(onClick: () -> Unit) {
    // Padding comes before fillMaxWidth, so the button fills the width left after 16 dp insets on
    // each side.
    TorveraSecondaryButton(
        text = stringResource(id = R.string.kaimono_order_completion_continue_section_button_title),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        onClick = onClick
    )
}
