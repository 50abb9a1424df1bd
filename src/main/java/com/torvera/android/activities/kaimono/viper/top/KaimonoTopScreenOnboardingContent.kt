/*
 * Builds the scrollable onboarding layout of the shopping top screen with Jetpack Compose,
 * stacking a header image, a station-setting prompt, an optional prime feature tile, a recommended
 * features grid, an introduction block and a point list. Two of these sections are XML layouts
 * hosted through AndroidViewBinding, and the rest are composables. Data comes in only as
 * parameters, and taps leave only through the callbacks passed to the entry point. Only the
 * station-setting tap sends a log event before its callback runs.
 */
package com.torvera.android.activities.kaimono.viper.top

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.databinding.ViewKaimonoOnboardingTorveraMartIntroductionBinding
import com.torvera.android.activities.kaimono.databinding.ViewKaimonoOnboardingMartStationSettingBinding
import com.torvera.android.activities.kaimono.viper.top.components.FeatureTileComponent
import com.torvera.android.activities.kaimono.viper.top.components.RecommendedFeaturesGridComponent
import com.torvera.android.activities.kaimono.viper.top.components.RecommendedPointListComponent
import com.torvera.android.activities.kaimono.viper.top.components.SectionHeader
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.type.KaimonoMartStationSettingMethod
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints

/**
 * Holds no state of its own except the scroll position, so the caller must pass new data to change
 * what is shown.
 */
@Composable
internal fun KaimonoTopScreenOnboardingContent(
    feature: KaimonoTopContract.Feature?,
    recommendedFeatures: List<List<KaimonoTopContract.Feature?>>,
    onTapMartStationSettingButton: () -> Unit,
    onTapPrimeFeature: (Long) -> Unit,
    onTapRecommendedFeature: (Long) -> Unit
) {
    // Padding is applied after verticalScroll, so it sits inside the scrolling content and scrolls
    // away with it instead of staying fixed around the viewport.
    ReadablePaddingConstraints { contentPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderSection()
            // The log event is sent before the caller's callback runs, so it is recorded ahead of
            // whatever that callback does.
            MartStationSettingSection(
                onTap = {
                    KaimonoLog.tapOpenMartStationSettingButtonBeforeSettingCompleted(
                        "KaimonoTop",
                        KaimonoMartStationSettingMethod.ONBOARDING_MART_STATION_SETTING_BUTTON
                    ).send()

                    onTapMartStationSettingButton()
                }
            )
            // When feature is null, both the 20dp spacer and the tile are skipped, leaving only
            // the 32dp gap below the station-setting section.
            if (feature != null) {
                Spacer(Modifier.height(20.dp))
                PrimeFeatureSection(
                    featureId = feature.id,
                    imageUrl = feature.originalUrl,
                    onTap = onTapPrimeFeature
                )
            }
            Spacer(Modifier.height(32.dp))
            RecommendedFeaturesSection(
                recommendedFeatures = recommendedFeatures,
                onTap = onTapRecommendedFeature
            )
            TorveraMartIntroductionSection()
            RecommendedPointListSection()
            // Leaves 100dp of empty space after the last section at the end of the scroll.
            Spacer(Modifier.height(100.dp))
        }
    }
}

@Composable
private fun TorveraMartIntroductionSection() {
    // There is no update block, so the inflated view is never rebound after creation and shows
    // only what its layout defines.
    AndroidViewBinding(
        factory = ViewKaimonoOnboardingTorveraMartIntroductionBinding::inflate,
        modifier = Modifier
            .background(TorveraColor.white, RectangleShape)
            .padding(horizontal = 16.dp)
    )
}

@Composable
private fun HeaderSection() {
    Image(
        painter = painterResource(R.drawable.kaimono_setting_header),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun MartStationSettingSection(onTap: () -> Unit) {
    // The factory only inflates the view, while update runs again on recomposition, so the click
    // listener is replaced with the latest onTap each time.
    AndroidViewBinding(
        factory = ViewKaimonoOnboardingMartStationSettingBinding::inflate,
        modifier = Modifier
            .background(TorveraColor.ivory, RectangleShape)
            .padding(horizontal = 16.dp),
        update = {
            button.setOnClickListener { onTap() }
        }
    )
}

/**
 * imageUrl may be null and is passed unchanged to FeatureTileComponent, and the tile reports
 * featureId back through onTap.
 */
@Composable
private fun PrimeFeatureSection(featureId: Long, imageUrl: String?, onTap: (Long) -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        FeatureTileComponent(featureId, imageUrl, onTap)
    }
}

/**
 * Each inner list is passed as is to the grid component, including null entries, and this section
 * adds only the header and 8dp spacing.
 */
@Composable
private fun RecommendedFeaturesSection(
    recommendedFeatures: List<List<KaimonoTopContract.Feature?>>,
    onTap: (Long) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(stringResource(R.string.kaimono_top_recommended_features_section_header_title))
        RecommendedFeaturesGridComponent(recommendedFeatures, onTap)
    }
}

/**
 * Uses 30dp horizontal padding, while the other padded sections use 16dp.
 */
@Composable
private fun RecommendedPointListSection() {
    RecommendedPointListComponent(
        modifier = Modifier.padding(horizontal = 30.dp)
    )
}
