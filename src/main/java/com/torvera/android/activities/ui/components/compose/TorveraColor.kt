/*
 * Holds the app's Compose colours as constants, each an ARGB value with alpha in the top byte,
 * plus aliases and translucent copies derived from them.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.compose.ui.graphics.Color

/**
 * The app's Compose palette. Lower-case and capitalised names stand for the same colour (the
 * capitalised getters carry their own JVM names); `_0d7`
 * is the colour at 70 % opacity.
 */
object TorveraColor {
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)
    val orange = Color(0xFFF48120)
    val ivory = Color(0xFFF8F6F2)
    val extraLightGray = Color(0xFFE9E7E3)
    val lightGray = Color(0xFFBCB9B4)
    val gray = Color(0xFF8E8B86)
    val darkGray = Color(0xFF5E5B57)
    val extraDarkGray = Color(0xFF33312E)
    val green = Color(0xFF4CA64C)
    val noticeRed = Color(0xFFE2382B)
    val lightYellow = Color(0xFFFFF6D6)
    val brown = Color(0xFF7A5230)
    val smoke = Color(0xFFF2F1EF)
    val transparent = Color.Transparent
    /**
     * White with zero alpha: as invisible as transparent, which is black with zero alpha, but the
     * two differ when blended or interpolated toward.
     */
    val clearWhite = Color(0x00FFFFFF)
    /**
     * Alpha 0x80 is 128 of 255, about 50 %; the 0x0D below is 13 of 255, about 5 %.
     */
    val alphaBlack50 = Color(0x80000000)
    val alphaBlack05 = Color(0x0D000000)
    val favoritePink = Color(0xFFF06292)
    val gray_0d7 = gray.copy(alpha = 0.7f)

    /**
     * Without the JvmName, this getter and white's would both be getWhite on the JVM and clash.
     * The _0d7 copies need none, since their getter names differ.
     */
    @get:JvmName("White") val White = white
    val Black_0d7 = black.copy(alpha = 0.7f)
    @get:JvmName("Orange") val Orange = orange
    @get:JvmName("Ivory") val Ivory = ivory
    val Ivory_0d7 = ivory.copy(alpha = 0.7f)
    @get:JvmName("ExtraLightGray") val ExtraLightGray = extraLightGray
    @get:JvmName("LightGray") val LightGray = lightGray
    @get:JvmName("Gray") val Gray = gray
    @get:JvmName("DarkGray") val DarkGray = darkGray
    @get:JvmName("ExtraDarkGray") val ExtraDarkGray = extraDarkGray
    @get:JvmName("Green") val Green = green
    @get:JvmName("NoticeRed") val NoticeRed = noticeRed
    @get:JvmName("Smoke") val Smoke = smoke
    @get:JvmName("Transparent") val Transparent = transparent

    /**
     * A second palette whose orange and lightGray are separate values from the top-level ones of
     * the same name.
     */
    object Citrus {
        val orange = Color(0xFFFF7A00)
        val mango = Color(0xFFFFB300)
        val darkMango = Color(0xFFC78500)
        val lightGray = Color(0xFFD9D6D0)
        val lightBerry = Color(0xFFF7C6D4)
        val muscat = Color(0xFF9CCB5A)
    }
}
