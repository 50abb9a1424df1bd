/*
 * Connects a RecyclerView to its adapter and feeds it each section state from a flow while the
 * owner is at least STARTED. Setup and collection run in a single coroutine started at
 * construction. release cancels that coroutine, after which new states no longer reach the
 * adapter.
 */
package recipelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import sections.SectionViewState

/** A page's recipes in [list] through [adapter]; a tapped one goes to [eventProcessor]. */
class RecipeListSection(
    owner: LifecycleOwner,
    viewState: Flow<SectionViewState?>,
    eventProcessor: EventProcessor,
    adapter: RecipeListAdapter,
    list: RecyclerView
) {
    /**
     * The adapter calls this with the tapped row's key.
     */
    interface EventProcessor {
        fun onRecipeClick(recipeId: String)
    }

    private val job = owner.lifecycleScope.launch {
        // lifecycleScope runs on Dispatchers.Main.immediate, so when the section is built on the
        // main thread this setup runs before the constructor returns.
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // A null state submits an empty list, which clears the rows.
        viewState.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { adapter.submitList(it?.rows.orEmpty()) }
    }

    fun release() {
        job.cancel()
    }
}
