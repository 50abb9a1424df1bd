/*
 * Hosts the tie-up ad's view in a centered column with 20dp vertical padding, and shows nothing
 * when the content has no ad view. Unlike the rectangle ad, the container is not stretched to full
 * width, and its event listener may be null.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsContract.SagasuContents
import com.torvera.android.ads.view.AdContainerLayout

@Composable
fun SagasuAdTieup(
    content: SagasuContents.AdTieup,
    listener: AdContainerLayout.AdContainerEventListener?,
    modifier: Modifier = Modifier,
) {
    content.adView?.let { adView ->
        Column(
            modifier = modifier
                .padding(vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Emptying the container before setAdView stops each update from stacking on the ad
            // view added earlier.
            AndroidView(factory = { ctx ->
                AdContainerLayout(ctx)
                    .apply { eventListener = listener }
            },
                update = {
                    it.removeAllViewsInLayout()
                    it.setAdView(adView)
                })
        }
    }
}
