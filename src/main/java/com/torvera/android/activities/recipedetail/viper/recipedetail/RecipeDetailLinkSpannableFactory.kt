/*
 * Turns a text into a SpannableString in which recipe ID mentions and cooking-basics words become
 * tappable links with a dashed underline. create first marks every REGEX match returned by
 * findRecipeIds, then every literal occurrence of each entry in cookingBasicsLinks. Each match
 * gets a ClickableSpan that reports to the matching listener and a DashUnderlineBackgroundSpan
 * that draws the text with a dashed line beneath it. cookingBasicsLinks is read when create runs,
 * so it must be assigned before that call.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ReplacementSpan
import android.view.View

import com.torvera.android.activities.models.RecipeId

class RecipeDetailLinkSpannableFactory(
    private var textColor: Int,
    val onRecipeIdClickListener: (View, RecipeId) -> Unit,
    val onCookingBasicsLinkClickListener: (View, RecipeDetailContract.Recipe.CookingBasicsLink) -> Unit
) {

    /**
     * With the default empty list, only recipe ID mentions become links.
     */
    var cookingBasicsLinks: List<RecipeDetailContract.Recipe.CookingBasicsLink> = listOf()

    fun create(target: String): SpannableString {
        val spannableString = SpannableString(target)

        // Span ends are exclusive, hence range.last + 1: a match "ID 42" at index 0 has range 0..4
        // and is spanned over 0 to 5.
        findRecipeIds(target).forEach { recipeIdData ->
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onRecipeIdClickListener.invoke(widget, recipeIdData.id)
                    }
                },
                recipeIdData.range.first,
                recipeIdData.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                DashUnderlineBackgroundSpan(textColor = textColor),
                recipeIdData.range.first,
                recipeIdData.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // distinct drops equal entries so the same link is not spanned twice, and each word is
        // escaped so characters such as '.' or '(' match literally; a word inside a recipe ID
        // mention gets its own spans on top of the ID spans.
        cookingBasicsLinks.distinct().forEach { cookingBasicsLink ->
            Regex.escape(cookingBasicsLink.word).toRegex().findAll(target).forEach { matchResult ->
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onCookingBasicsLinkClickListener.invoke(widget, cookingBasicsLink)
                        }
                    },
                    matchResult.range.first,
                    matchResult.range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    DashUnderlineBackgroundSpan(textColor = textColor),
                    matchResult.range.first,
                    matchResult.range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * As a ReplacementSpan it takes over drawing of its range: draw paints the text and the dashed
     * line itself, and getSize reserves the width.
     */
    class DashUnderlineBackgroundSpan(private val textColor: Int) : ReplacementSpan() {

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            run {
                // The dash pattern is 7 px on and 7 px off, drawn with a 3 px stroke.
                paint.strokeWidth = 3f
                paint.style = Paint.Style.STROKE
                paint.color = textColor
                paint.pathEffect = DashPathEffect(floatArrayOf(7f, 7f), 0f)

                val path = Path().apply {
                    // The line runs 7 px below the baseline y, from x across the measured width of
                    // the spanned text.
                    moveTo(x, y.toFloat() + 7f)
                    lineTo(x + paint.measureText(text, start, end), y.toFloat() + 7f)
                }
                canvas.drawPath(path, paint)
            }
            run {
                // The style is switched back to FILL because the stroke step above left the paint
                // in STROKE mode, which would draw outlined glyphs.
                paint.style = Paint.Style.FILL
                paint.color = textColor
                canvas.drawText(text, start, end, x, y.toFloat(), paint)
            }
        }

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?): Int {
            // The width is the measured text width truncated to Int, and fontMetricsInt is left
            // unchanged.
            return paint.measureText(text, start, end).toInt()
        }
    }

    companion object {

        // Recipe ID mentions, including full-width and katakana forms; group 1 holds the digits
        val REGEX = "(?:R|\uFF32|\uFF9A\uFF7C\uFF8B\uFF9F|\u30EC\u30B7\u30D4)?(?:ID|\uFF29\uFF24)\\s?[=\uFF1D:\uFF1A]?\\s?([0-9\uFF10-\uFF19]+)".toRegex()

        /**
         * A digit run beyond the Long range is skipped.
         */
        fun findRecipeIds(target: String): List<RecipeIdData> {
            // The range covers the whole match, including any prefix and separator, so the entire
            // mention becomes the link; for example "ID:42" gives id 42 and range 0..4.
            return REGEX.findAll(target).mapNotNull { matchResult ->
                matchResult.groupValues[1].toLongOrNull()?.let {
                    RecipeIdData(
                        id = RecipeId(it),
                        range = matchResult.range
                    )
                }
            }.toList()
        }

        /**
         * Pairs a parsed id with the character range of its mention in the searched text.
         */
        data class RecipeIdData(
            val id: RecipeId,
            val range: IntRange
        )
    }
}
