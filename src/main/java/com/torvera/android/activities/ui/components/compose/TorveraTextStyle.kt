/*
 * Offers a fixed scale of seven black text sizes, from 11 to 24 sp, plus chainable TextStyle
 * extensions that each return a new style with one attribute set. Call sites can then build styles
 * such as default.bold().orange(). Most helpers merge a one-field TextStyle, so only that field
 * overrides the receiver and the rest keep their values. When two helpers in a chain set the same
 * field, the later one wins: bold().extraBold() ends up ExtraBold.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Each getter returns the same shared instance. That is harmless because every helper below
 * returns a new style instead of altering its receiver.
 */
object TorveraTextStyle {
    private val ExtraSmall = TextStyle(color = TorveraColor.black, fontSize = 11.sp)
    private val Small = TextStyle(color = TorveraColor.black, fontSize = 13.sp)
    private val Default = TextStyle(color = TorveraColor.black, fontSize = 15.sp)
    private val Large = TextStyle(color = TorveraColor.black, fontSize = 17.sp)
    private val ExtraLarge = TextStyle(color = TorveraColor.black, fontSize = 19.sp)
    private val ExtraLargeLarge = TextStyle(color = TorveraColor.black, fontSize = 21.sp)
    private val ExtraLargeLargeLarge = TextStyle(color = TorveraColor.black, fontSize = 24.sp)

    val extraSmall get() = ExtraSmall
    val small get() = Small
    val default get() = Default
    val large get() = Large
    val extraLarge get() = ExtraLarge
    val extraLargeLarge get() = ExtraLargeLarge
    val extraLargeLargeLarge get() = ExtraLargeLargeLarge
}

fun TextStyle.bold() = merge(
    TextStyle(fontWeight = FontWeight.Bold)
)

fun TextStyle.extraBold() = merge(
    TextStyle(fontWeight = FontWeight.ExtraBold)
)

/**
 * Uses copy rather than merge, and the effect is the same: it replaces any decoration the receiver
 * already had instead of combining with it.
 */
fun TextStyle.underline() = copy(
    textDecoration = TextDecoration.Underline
)

fun TextStyle.center() = merge(
    TextStyle(textAlign = TextAlign.Center)
)

fun TextStyle.start() = merge(
    TextStyle(textAlign = TextAlign.Start)
)

fun TextStyle.white() = merge(
    TextStyle(color = TorveraColor.white)
)

fun TextStyle.extraLightGray() = merge(
    TextStyle(color = TorveraColor.extraLightGray)
)

fun TextStyle.lightGray() = merge(
    TextStyle(color = TorveraColor.lightGray)
)

fun TextStyle.gray() = merge(
    TextStyle(color = TorveraColor.gray)
)

fun TextStyle.darkGray() = merge(
    TextStyle(color = TorveraColor.darkGray)
)

fun TextStyle.extraDarkGray() = merge(
    TextStyle(color = TorveraColor.extraDarkGray)
)

fun TextStyle.black() = merge(
    TextStyle(color = TorveraColor.black)
)

fun TextStyle.orange() = merge(
    TextStyle(color = TorveraColor.orange)
)

/**
 * This colour is a literal rather than a TorveraColor entry, so changes to that palette do not
 * reach it.
 */
fun TextStyle.linkTextColor() = merge(
    TextStyle(color = Color(0xFF444421))
)

fun TextStyle.green() = merge(
    TextStyle(color = TorveraColor.green)
)

fun TextStyle.darkMango() = merge(
    TextStyle(color = TorveraColor.Citrus.darkMango)
)

fun TextStyle.noticeRed() = merge(
    TextStyle(color = TorveraColor.noticeRed)
)

/**
 * Like the other colour helpers, this replaces any colour set earlier in the chain.
 */
fun TextStyle.alphaBlack50() = merge(
    TextStyle(color = TorveraColor.alphaBlack50)
)

/**
 * Lines 2sp further apart than the font size, for text that wraps (notes, announcements).
 */
fun TextStyle.lineSpacing2() = merge(
    TextStyle(lineHeight = (fontSize.value + 2).sp)
)
