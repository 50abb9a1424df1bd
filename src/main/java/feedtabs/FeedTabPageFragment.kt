/*
 * Each page builds its view in code, as a list with an error view over it, and loads its tab's
 * feed through the activity-scoped FeedContentViewModel. It collects that tab's flow while
 * started: Success swaps in a new adapter, Error shows the error view, and Loading changes
 * neither. A tap goes through the parent's FeedTabViewModel when the page is nested in
 * FeedTabFragment; otherwise it navigates directly.
 */
package feedtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.FeedRecipe
import com.torvera.android.entity.Result
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.feed.feedtab.FeedTabEvent
import com.torvera.android.feed.feedtab.FeedTabFragment
import com.torvera.android.feed.feedtab.FeedTabViewModel
import feedcontent.FeedContentViewModel
import kotlinx.coroutines.launch
import navigation.RecipeNavigation
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tabs.FeedTab
import ui.ErrorStateView

/** A page of the feed tab (and the activity host's My network): its feed's recipes from the server (title and cook); a tapped one opens its recipe; a failed load offers Retry. */
class FeedTabPageFragment : Fragment() {
    /**
     * The tab is stored by create as the enum ordinal, so reordering FeedTab would map saved pages
     * to other tabs.
     */
    private val tab get() = FeedTab.values()[requireArguments().getInt(KEY_TAB)]
    /**
     * Scoped to the activity, so all pages share one content view model and its per-tab flows.
     */
    private val contentViewModel: FeedContentViewModel by activityViewModel()
    /**
     * Resolved lazily; it is read only when the parent is a FeedTabFragment.
     */
    private val tabViewModel: FeedTabViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }
        val error = ErrorStateView(inflater.context).apply {
            isVisible = false
            // Retry reloads the same tab, which first sets its flow back to Loading and so hides
            // this view.
            setCallToActionButtonOnClickListener { contentViewModel.load(tab) }
        }
        // The list must be child 0 and the error view child 1, because onViewCreated finds them by
        // index; adding the error view last draws it on top.
        return FrameLayout(inflater.context).apply {
            addView(list)
            addView(error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = (view as ViewGroup).getChildAt(0) as RecyclerView
        val error = view.getChildAt(1)
        // Loads again each time the view is created.
        contentViewModel.load(tab)
        viewLifecycleOwner.lifecycleScope.launch {
            contentViewModel.feed(tab).flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { result ->
                error.isVisible = result is Result.Error
                // A new adapter for each Success rebuilds the whole list; Loading and Error leave
                // the last list in place beneath.
                if (result is Result.Success) list.adapter = RecipesAdapter(result.data)
            }
        }
    }

    private inner class RecipesAdapter(private val recipes: List<FeedRecipe>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = recipes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val recipe = recipes[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = recipe.title
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = recipe.user?.name
            holder.itemView.setOnClickListener {
                // The numeric id is turned into the string form that RecipeId takes.
                val id = RecipeId(recipe.id.toString())
                // The feed tab opens it (its graph's start set first); elsewhere (the activity host's My network) the page does.
                if (parentFragment is FeedTabFragment) tabViewModel.onEvent(FeedTabEvent.RecipeClicked(id))
                else findNavController().navigate(RecipeNavigation.recipeDetail(id))
            }
        }
    }

    companion object {
        private const val KEY_TAB = "tab"

        fun create(tab: FeedTab) = FeedTabPageFragment().apply { arguments = bundleOf(KEY_TAB to tab.ordinal) }
    }
}
