/*
 * Draws a clickable banner image for the service list, and draws nothing when the banner content
 * is null. Coil loads the thumbnail URL asynchronously into a box of 640 by 200 dp, within the
 * width limit applied by widthInMaxUiWidth. A click passes the callback a logging context whose
 * reference source and appeal label are fixed.
 */
package com.torvera.android.activities.viper.servicelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth

@Composable
fun InformationBanner(
    psBannerContent: ServiceListContract.Content.InformationBanner?,
    onClickPsBannerCallback: (KombuLogger.KombuContext) -> Unit,
    modifier: Modifier = Modifier
) {
    if (psBannerContent != null) {
        val imageUrl = psBannerContent.thumbnailUrl
        val contentDescription = "ps banner"
        // The padding comes after size, so it insets the image inside the 640 dp box, leaving 640
        // − 24 − 24 = 592 dp for the content. The click lambda is remembered with the callback as
        // its key, so recomposition reuses the same lambda until the callback changes.
        AsyncImage(
            model = imageUrl,
            contentDescription = contentDescription,
            modifier = modifier
                .widthInMaxUiWidth()
                .size(
                    width = 640.dp,
                    height = 200.dp
                )
                .padding(
                    start = 24.dp,
                    end = 24.dp
                )
                .clickable(
                    onClick = remember(onClickPsBannerCallback) {
                        {
                            // A new KombuContext is built on each click, and it carries the same
                            // constant values every time.
                            onClickPsBannerCallback(
                                KombuLogger.KombuContext(
                                    referenceSource = KombuLogger.KombuContext.ReferenceSource.ServiceList("psm_honor-recipe_home-tab_services"),
                                    appealLabel = KombuLogger.KombuContext.AppealLabel.HonorRecipe
                                )
                            )
                        }
                    }
                )
        )
    }
}
