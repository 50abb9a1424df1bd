/*
 * One onboarding screen: a color block and an image each for light and dark theme, a title,
 * call-to-action labels and an optional image aspect ratio.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The color blocks stay strings. Only dismiss_call_to_action and image_aspect_ratio may be absent.
 */
@JsonClass(generateAdapter = true)
data class OnboardingScreenDTO(
    @Json(name = "type") val type: OnboardingScreenType,
    @Json(name = "color_block_light") val colorBlockLight: String,
    @Json(name = "color_block_dark") val colorBlockDark: String,
    @Json(name = "image_light") val imageLight: ImageDTO,
    @Json(name = "image_dark") val imageDark: ImageDTO,
    @Json(name = "title") val title: String,
    @Json(name = "call_to_action") val callToAction: String,
    @Json(name = "dismiss_call_to_action") val dismissCallToAction: String?,
    @Json(name = "image_aspect_ratio") val imageAspectRatio: Float?,
) {
    /**
     * With a single constant, any "type" other than "onboarding_screen" fails parsing.
     */
    enum class OnboardingScreenType(private val value: String) {
        @Json(name = "onboarding_screen")
        ONBOARDING_SCREEN("onboarding_screen"),
    }
}
