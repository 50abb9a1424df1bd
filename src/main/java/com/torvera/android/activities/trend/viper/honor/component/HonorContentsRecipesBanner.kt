/*
 * Draws a promotional banner: a full-width image with a primary button laid over its lower part,
 * and a tap on the button calls the caller's onClick. A Box stacks the image and a Column at the
 * same top-left origin. Inside the Column, a Spacer whose height follows the width sets how far
 * down the button sits, so the button keeps its place on the image at any screen width.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth

@Composable
fun HonorContentsRecipesBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top padding is on the Box, so the image and the button move down together by 40dp.
    Box(
        modifier = modifier
            .widthInMaxUiWidth()
            .wrapContentHeight()
            .padding(top = 40.dp)
    ) {
        // Aspect ratio is width over height, so at a width of 360dp the image is 360 / 0.59 ≈
        // 610dp tall and is cropped to fill that box.
        Image(
            painter = painterResource(id = R.drawable.img_honor_contents_recipes),
            contentDescription = "recipes banner",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.59f),
            contentScale = ContentScale.Crop
        )

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Pushes the button down onto the lower part of the banner image
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.684f)
            )

            // The button is 74% of the width and one sixth as tall as it is wide: about 266dp by
            // 44dp at a 360dp width. With the spacer at 360 / 0.684 ≈ 526dp, the button covers
            // roughly 526–570dp of the 610dp image.
            TorveraPrimaryButton(
                text = stringResource(R.string.honor_contents_recipes_banner_try_free),
                modifier = Modifier
                    .fillMaxWidth(0.74f)
                    .aspectRatio(6f),
                onClick = onClick
            )
        }
    }
}
