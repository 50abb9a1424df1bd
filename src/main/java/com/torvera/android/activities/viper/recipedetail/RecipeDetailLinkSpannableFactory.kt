package com.torvera.android.activities.viper.recipedetail

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ReplacementSpan
import android.view.View

class RecipeDetailLinkSpannableFactory(
    val textColor: Int,
    val onRecipeIdClickListener: (View, Long) -> Unit,
    val onCookingBasicsLinkClickListener: (View, RecipeDetailContract.Recipe.CookingBasicsLink) -> Unit
) {
    /**
     * Read only when create runs; text built before this is assigned gets no cooking-basics spans.
     */
    var cookingBasicsLinks: List<RecipeDetailContract.Recipe.CookingBasicsLink> = emptyList()

    companion object {
        // Optional prefix (R, Ｒ, ﾚｼﾋﾟ or レシピ), then ID in half- or full-width letters, at most one
        // whitespace on each side of an optional separator (=, ＝, :, ：), then a digit run captured
        // as group 1. E.g. "レシピID：123" gives group 1 "123".
        val REGEX =
            "(?:R|Ｒ|ﾚｼﾋﾟ|レシピ)?(?:ID|ＩＤ)\\s?[=＝:：]?\\s?([0-9０-９]+)".toRegex()

        fun findRecipeIds(target: String): List<RecipeId> {
            // The range covers the whole match including the prefix, so the span spans
            // "レシピID：123", not only the digits. A digit run too long for Long is skipped.
            return REGEX.findAll(target).mapNotNull { match ->
                match.groupValues[1].toLongOrNull()?.let { RecipeId(id = it, range = match.range) }
            }.toList()
        }

        data class RecipeId(
            val id: Long,
            val range: IntRange
        )
    }

    /**
     * Creates a spannable text which includes some clickable spans.
     */
    fun create(target: String) = SpannableString(target).apply {
        val recipeIds = findRecipeIds(target)
        recipeIds.forEach { recipeId ->
            val recipeIdClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    onRecipeIdClickListener.invoke(view, recipeId.id)
                }
            }
            setSpan(
                recipeIdClickableSpan,
                recipeId.range.start,
                recipeId.range.endInclusive + 1, // NOTE: Because Kotlin's range is inclusive of end, we needs to add 1
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                DashUnderlineBackgroundSpan(textColor),
                recipeId.range.start,
                recipeId.range.endInclusive + 1, // NOTE: Because Kotlin's range is inclusive of end, we needs to add 1
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Remove duplicate CookingBasicsLink
        cookingBasicsLinks.toSet().toList().forEach { item ->
            Regex(Regex.escape(item.word)).findAll(target).forEach { result ->
                val cookingBasicsLinkSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onCookingBasicsLinkClickListener.invoke(view, item)
                    }
                }
                // A word that also lies inside a recipe id match gets a second pair of spans over
                // the same text.
                setSpan(
                    cookingBasicsLinkSpan,
                    result.range.start,
                    result.range.endInclusive + 1, // NOTE: Because Kotlin's range is inclusive of end, we needs to add 1
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    DashUnderlineBackgroundSpan(textColor),
                    result.range.start,
                    result.range.endInclusive + 1, // NOTE: Because Kotlin's range is inclusive of end, we needs to add 1
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Draws the text itself plus a dashed line, replacing the normal glyph rendering for the span.
     */
    class DashUnderlineBackgroundSpan(val textColor: Int) : ReplacementSpan() {
        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
            top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            paint.apply {
                // Setting up and draws the dash
                strokeWidth = 3f // dash thickness
                style = Paint.Style.STROKE
                color = textColor
                // 7px dash, 7px gap, starting at phase 0.
                pathEffect = DashPathEffect(floatArrayOf(7f, 7f), 0f)

                // Path of the line (to draw)
                val pathDash = Path().apply {
                    // 7px below the baseline, so the dashes sit under the glyphs.
                    moveTo(x, y + 7f)
                    lineTo(x + paint.measureText(text, start, end), y + 7f)
                }

                canvas.drawPath(pathDash, this)

                // Drawing the Text
                style = Paint.Style.FILL
                color = textColor
                canvas.drawText(text, start, end, x, y.toFloat(), this)
            }
        }

        /**
         * Reports the plain text width so layout matches the drawn text and the dashed line
         * length.
         */
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            return paint.measureText(text, start, end).toInt()
        }
    }
}
