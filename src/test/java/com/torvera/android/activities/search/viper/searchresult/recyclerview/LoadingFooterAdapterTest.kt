/*
 * Checks that LoadingFooterAdapter shows one footer row while loading or after an error, and none
 * once loading is done. The second test shows that itemCount changes only after the main looper
 * runs, so each step idles the looper before it asserts anything. An observer records the insert,
 * change and remove notifications, and the holder is created and bound by hand to read the
 * progress and retry views.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.R
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search result list's footer row: shown while loading or after an error, with a working retry. */
@RunWith(RobolectricTestRunner::class)
class LoadingFooterAdapterTest {

    @Test
    fun footerRowFollowsLoadStateAndRetries() {
        val adapter = LoadingFooterAdapter()
        val events = mutableListOf<String>()
        // Logs each notification with its start position, to check the order and the kind of each
        // change.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "removed $positionStart" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "changed $positionStart" }
        })
        var retries = 0
        // Counts how many times the retry listener is called.
        adapter.setRetryClickListener { retries++ }

        // Going from nothing to Loading adds the row at position 0.
        adapter.setLoadState(LoadState.Loading)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, adapter.itemCount)
        // The holder is created directly with view type 0, without a RecyclerView.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.progress_container).visibility)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.retry_container).visibility)

        // Going from Loading to Error keeps the single row, so it is reported as a change, not an
        // insert.
        adapter.setLoadState(LoadState.Error(IOException("offline")))
        shadowOf(Looper.getMainLooper()).idle()
        // The holder is bound again so that it shows the new state.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.progress_container).visibility)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.retry_container).visibility)
        // A tap on the retry button calls the listener once.
        holder.itemView.findViewById<View>(R.id.retry_button).performClick()
        assertEquals(1, retries)

        // Loading finished with the end reached leaves no footer, so the row is removed.
        adapter.setLoadState(LoadState.NotLoading(endOfPaginationReached = true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, adapter.itemCount)
        // One notification per step, in order: insert, change, remove.
        assertEquals(listOf("inserted 0", "changed 0", "removed 0"), events)
    }

    @Test
    fun footerRowIsCountedOnlyOnceItsInsertIsNotified() {
        val adapter = LoadingFooterAdapter()
        adapter.setLoadState(LoadState.Loading)
        // Right after setLoadState the row is not counted yet; it appears only once the looper has
        // run.
        assertEquals(0, adapter.itemCount)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, adapter.itemCount)
    }
}
