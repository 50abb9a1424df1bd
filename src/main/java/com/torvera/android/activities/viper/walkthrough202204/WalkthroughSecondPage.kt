/*
 * Renders the second walkthrough page in Compose. A full-width illustration sits at the top,
 * followed by a centered headline and subtext, then a fixed-size button whose tap goes to the
 * caller's callback. A page-view log is sent when the page first enters composition.
 */
package com.torvera.android.activities.viper.walkthrough202204

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.daifuku.logs.category.WalkthroughLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraSecondaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.extraBold
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.orange

@Composable
fun WalkthroughSecondPage(modifier: Modifier = Modifier, onClicStartButton: () -> Unit) {
    // Keyed on Unit, so the log is sent once each time this page enters composition rather than on
    // every recomposition. Leaving the page and coming back sends it again.
    LaunchedEffect(Unit) {
        send(WalkthroughLog.showWalkthroughPage(1))
    }
    // The caller's modifier is applied before fillMaxSize and padding, so its settings come first
    // in the chain. Children stack from the top, with 42dp kept clear at the bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 42.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative, so it has no content description. FillWidth scales it to the
        // screen width and lets the height follow its aspect ratio.
        Image(
            painter = painterResource(R.drawable.walkthrough_2),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Starts from the default style with extra-bold, orange and centered applied, then
            // copy overrides only the font size, to 24sp.
            Text(
                text = stringResource(id = R.string.walkthrough_2_main_text),
                style = TorveraTextStyle.default
                    .extraBold()
                    .orange()
                    .center()
                    .copy(fontSize = 24.sp)
            )

            Text(
                text = stringResource(id = R.string.walkthrough_2_sub_text),
                style = TorveraTextStyle.large
                    .gray()
                    .center()
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button is fixed at 250 by 46dp whatever the screen width. Its tap goes straight
            // to onClicStartButton, with no log sent here.
            TorveraSecondaryButton(
                text = stringResource(id = R.string.walkthrough_2_button),
                modifier = Modifier
                    .height(46.dp)
                    .width(250.dp),
                onClick = onClicStartButton
            )

            // spacedBy also puts 12dp between the button and this spacer, so 12 + 46 = 58dp of
            // empty space follows the button before the outer 42dp bottom padding.
            Spacer(modifier = Modifier.height(46.dp))
        }
    }
}
