package com.torvera.android.activities.ui.components.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Every size is black and differs only in font size, from 11 sp to 24 sp.
 */
object TorveraTextStyle {
    private val ExtraSmall = TextStyle(color = TorveraColor.black, fontSize = 11.sp)
    private val Small = TextStyle(color = TorveraColor.black, fontSize = 13.sp)
    private val Default = TextStyle(color = TorveraColor.black, fontSize = 15.sp)
    private val Large = TextStyle(color = TorveraColor.black, fontSize = 17.sp)
    private val ExtraLarge = TextStyle(color = TorveraColor.black, fontSize = 19.sp)
    private val ExtraLargeLarge = TextStyle(color = TorveraColor.black, fontSize = 21.sp)
    private val ExtraLargeLargeLarge = TextStyle(color = TorveraColor.black, fontSize = 24.sp)

    /**
     * Each getter returns the same shared immutable instance.
     */
    val extraSmall get() = ExtraSmall
    val small get() = Small
    val default get() = Default
    val large get() = Large
    val extraLarge get() = ExtraLarge
    val extraLargeLarge get() = ExtraLargeLarge
    val extraLargeLargeLarge get() = ExtraLargeLargeLarge
}
