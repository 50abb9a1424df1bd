/*
 * Builds an InsertableCardHeaderView from the application context and calls setHeader with
 * InformationTextOnly cards that differ only in the label, htmlLabel and More of their
 * RelatedInformation. It then reads the header's visibility, the title text and the "more" text.
 * In the first test the same header is set twice, so the second setHeader must replace everything
 * the first one set.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.View
import android.widget.TextView
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The header of every search-result insert card: which title wins, when it hides, when "more" shows. */
@RunWith(RobolectricTestRunner::class)
class InsertableCardHeaderViewTest {

    /**
     * One Link shared by the cards and by their More entries.
     */
    private val link = SearchResultContract.LinkMethod.Link(null, "https://example.invalid/more", null, null, null)

    /**
     * label and htmlLabel are the fourth and fifth arguments of RelatedInformation, and more is
     * the eighth; everything else stays fixed.
     */
    private fun card(label: String?, htmlLabel: String?, more: SearchResultContract.More?) =
        SearchResultContract.InformationTextOnly(
            lead = "lead", caption = "caption", extraCaption = null, linkMethod = link,
            relatedInformation = SearchResultContract.RelatedInformation("info", "1", 0, label, htmlLabel, null, null, more)
        )

    @Test
    fun htmlLabelWinsAndMoreLinkNeedsALabel() {
        val header = InsertableCardHeaderView(RuntimeEnvironment.getApplication())
        val title = header.findViewById<TextView>(R.id.title)
        val moreText = header.findViewById<TextView>(R.id.more_text)
        var clicked: SearchResultContract.More? = null
        val more = SearchResultContract.More("See all", link)

        // Both labels are given; the title shows the htmlLabel with its markup read and its tags
        // removed, "Spring picks".
        header.setHeader(card("plain", "<b>Spring</b> picks", more)) { _, _, m -> clicked = m }
        assertEquals(View.VISIBLE, header.visibility)
        assertEquals("Spring picks", title.text.toString())
        assertEquals(View.VISIBLE, moreText.visibility)
        // Tapping "more" passes the card's own More instance to the listener.
        moreText.performClick()
        assertSame(more, clicked)

        // With htmlLabel null, the plain label becomes the title; a More with an empty label hides
        // the "more" text.
        header.setHeader(card("plain", null, SearchResultContract.More("", link))) { _, _, _ -> }
        assertEquals("plain", title.text.toString())
        assertEquals(View.GONE, moreText.visibility)
    }

    @Test
    fun noLabelHidesTheHeader() {
        val header = InsertableCardHeaderView(RuntimeEnvironment.getApplication())
        // A null listener is accepted; with both labels null, the whole header is hidden.
        header.setHeader(card(null, null, null), null)
        assertEquals(View.GONE, header.visibility)
    }
}
