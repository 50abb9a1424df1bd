/*
 * The row's views are looked up once, when the holder is made. bind fills in a cooksnap's texts
 * and wires three click listeners that each send a different action, carrying that cooksnap, to
 * the shared view model. Factory inflates the row layout and gives every row the same view model.
 */
package com.torvera.android.ui.views.latestcooksnaps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torvera.android.entity.cooksnap.Cooksnap
import com.torvera.android.ui.views.R
import listadapter.BindableViewHolder
import pagingadapter.ViewHolderFactory

/** A cooksnap's row: its author, text and recipe; a tap opens the cooksnap, the author's name their profile, the recipe's title the recipe. */
class LatestCooksnapViewHolder(view: View, private val viewModel: ViewAllLatestCooksnapsViewModel) : BindableViewHolder<Any>(view) {
    /**
     * Found once in the constructor, so bind, which runs again each time a row is reused, only
     * sets texts and listeners.
     */
    private val authorName: TextView = view.findViewById(R.id.latestCooksnapAuthorName)
    private val body: TextView = view.findViewById(R.id.latestCooksnapBody)
    private val recipeTitle: TextView = view.findViewById(R.id.latestCooksnapRecipeTitle)

    override fun bind(item: Any) {
        // The list's items are typed Any. Anything that is not a Cooksnap throws
        // ClassCastException here.
        val cooksnap = item as Cooksnap
        authorName.text = cooksnap.userName
        body.text = cooksnap.body
        recipeTitle.text = cooksnap.recipeTitle
        // Listeners are set again on every bind, so a reused row reports the cooksnap it now
        // shows. Taps on the author name or recipe title are handled by those views' own
        // listeners, not by the row's.
        itemView.setOnClickListener { viewModel.sendAction(ViewAllLatestCooksnapsAction.CooksnapClicked(cooksnap)) }
        authorName.setOnClickListener { viewModel.sendAction(ViewAllLatestCooksnapsAction.UserClicked(cooksnap)) }
        recipeTitle.setOnClickListener { viewModel.sendAction(ViewAllLatestCooksnapsAction.RecipeClicked(cooksnap)) }
    }

    /** Makes the rows, each sending its taps to [viewModel]. */
    class Factory(private val viewModel: ViewAllLatestCooksnapsViewModel) : ViewHolderFactory {
        /**
         * attachToRoot is false because the RecyclerView adds the row itself. parent is passed so
         * the row's layout params are resolved against it.
         */
        override fun create(parent: ViewGroup) = LatestCooksnapViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_latest_cooksnap, parent, false),
            viewModel,
        )
    }
}
