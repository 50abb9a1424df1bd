/*
 * Appends a fixed three-character placeholder to the builder and covers it with a
 * TorveraVectorSymbolSpan. apply returns the same builder so calls can be chained.
 */
@file:JvmName("TorveraVectorSymbolSpanKt")

package com.torvera.android.activities.ui.components.text

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.DrawableRes

fun SpannableStringBuilder.appendTorveraVectorSymbol(
    context: Context,
    @DrawableRes vectorDrawableRes: Int,
    color: Int? = null,
) = apply {
    val span = TorveraVectorSymbolSpan(context, vectorDrawableRes, color)
    val start = this.length
    this.append("\u7d75\u6587\u5b57")
    val end = this.length

    // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the run joins the span, while text
    // appended after it stays outside.
    setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
