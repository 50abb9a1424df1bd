/*
 * Inflates the left-aligned topic row, binds a topic whose keyword holds an unmatched bracket, and
 * checks the single ClickableSpan in its message. The holder's second lambda collects search
 * requests, so clicking the span shows which keyword it searches. The other two lambdas do
 * nothing.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.RecipeId
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A search topic links its keyword as written, brackets included, and a tap on it searches that keyword. */
@RunWith(RobolectricTestRunner::class)
class LeftRecipeHolderTest {
    @Test
    fun aKeywordWithABracketIsLinkedAsWrittenAndSearched() {
        val context = RuntimeEnvironment.getApplication()
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_kitchen_topic_recipe_left, null, false)
        // The view was inflated without a parent, so it is given RecyclerView layout params here
        // as if it sat in a list.
        view.layoutParams = RecyclerView.LayoutParams(0, 0)
        val searched = mutableListOf<String>()
        val holder = LeftRecipeHolder(view, {}, { searched += it }, { _, _ -> })
        val topic = KitchenReportTopicContract.Topic(
            1, "pie [big", 13, null, "Pumpkin pie was found by pie [big", null, "Pumpkin pie", RecipeId(5), null, LocalDate.of(2026, 1, 2)
        )

        holder.onBind(topic, true)

        val message = view.findViewById<TextView>(R.id.message).text as Spanned
        val link = message.getSpans(0, message.length, ClickableSpan::class.java).single()
        // The text under the span must be the whole keyword, bracket included, not the earlier
        // standalone "pie" in the message.
        assertEquals("pie [big", message.subSequence(message.getSpanStart(link), message.getSpanEnd(link)).toString())
        link.onClick(view)
        assertEquals(listOf("pie [big"), searched)
    }
}
