/*
 * Inflates the keyword-combination card layout and builds a KeywordCombinationViewHolder whose
 * listener records the card, the combination's label and the index. After setItem with two
 * combinations, the test runs pending main-looper tasks and measures and lays out the root at 720
 * px wide, so that the inner RecyclerView creates its rows. It then taps the second row. The
 * header text, the row count and the recorded tap are checked against the card.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torvera.android.activities.search.databinding.SearchInsertKeywordCombinationBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A keyword-combination card lists its combinations; a tap reports the card, the combination and its row. */
@RunWith(RobolectricTestRunner::class)
class KeywordCombinationViewHolderTest {

    @Test
    fun tapReportsCardCombinationAndRow() {
        val context = RuntimeEnvironment.getApplication()
        // The FrameLayout supplies layout params, while attachToParent false leaves the view
        // unattached.
        val binding = SearchInsertKeywordCombinationBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        val clicks = mutableListOf<Triple<SearchResultContract.InsertableCard, String, Int>>()
        // Records the combination's label instead of the object, so the expected value can be
        // written as a plain string.
        val holder = KeywordCombinationViewHolder(binding) { card, combination, index -> clicks += Triple(card, combination.label, index) }
        val card = SearchResultContract.KeywordCombinationSuggestion(
            title = "Try together",
            keywordCombinations = listOf("curry rice", "curry udon").map { SearchResultContract.KeywordCombinationSuggestion.KeywordCombination(it) },
            relatedInformation = SearchResultContract.RelatedInformation("keyword_combination", "7", 0, null, null, null, null, null)
        )

        holder.setItem(card)
        // Runs tasks pending on the main looper before the measure and layout pass.
        ShadowLooper.idleMainLooper()
        // The width is fixed at 720 px and the height is unspecified, so the list takes the height
        // of its content.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.root.layout(0, 0, 720, binding.root.measuredHeight)

        assertEquals("Try together", binding.header.text.toString())
        // One row for each of the two combinations.
        assertEquals(2, binding.recyclerView.childCount)
        binding.recyclerView.getChildAt(1).performClick()
        // The second row reports the same card instance, "curry udon" and index 1.
        assertEquals(listOf(Triple<SearchResultContract.InsertableCard, String, Int>(card, "curry udon", 1)), clicks)
    }
}
