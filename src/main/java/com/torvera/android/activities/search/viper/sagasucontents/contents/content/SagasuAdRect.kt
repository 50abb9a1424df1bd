/*
 * Shows a rectangle ad in the Compose search contents by wrapping the view-based AdContainerLayout
 * in AndroidView. When the content has no ad view, nothing is emitted, not even the 12dp padding.
 * Otherwise a centered column holds a full-width container, and the event listener is set when
 * that container is created.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsContract.SagasuContents
import com.torvera.android.ads.view.AdContainerLayout

@Composable
fun SagasuAdRect(
    content: SagasuContents.AdRect,
    onEventListener: AdContainerLayout.AdContainerEventListener,
    modifier: Modifier = Modifier,
) {
    content.adView?.let { adView ->
        Column(
            modifier = modifier
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The factory builds the container once, but update runs again on recomposition, so
            // the container is emptied before setAdView adds the current ad view.
            AndroidView(factory = { ctx ->
                AdContainerLayout(ctx)
                    .apply { eventListener = onEventListener }
            },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                update = {
                    it.removeAllViewsInLayout()
                    it.setAdView(adView)
                })
        }
    }
}
