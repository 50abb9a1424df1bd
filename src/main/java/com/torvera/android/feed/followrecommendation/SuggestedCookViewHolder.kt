/*
 * Fills a suggested cook's row from a SuggestedCook and passes Follow taps on to the shared view
 * model as FollowClicked events. The row itself never changes follow state; it only reflects
 * isFollowing each time bind runs. Factory inflates each row and hands every holder the same view
 * model.
 */
package com.torvera.android.feed.followrecommendation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.torvera.android.entity.feed.SuggestedCook
import com.torvera.android.feed.R
import listadapter.BindableViewHolder
import listadapter.ViewHolderFactory

/** A suggested cook's row: the name and Follow, or Following once followed. */
class SuggestedCookViewHolder(view: View, private val viewModel: FollowRecommendationViewModel) : BindableViewHolder<SuggestedCook>(view) {
    private val name: TextView = view.findViewById(R.id.suggestedCookName)
    private val followButton: Button = view.findViewById(R.id.suggestedCookFollowButton)

    override fun bind(item: SuggestedCook) {
        name.text = item.user.name
        // The label depends only on the bound item, so the row shows Following only after a new
        // item with isFollowing true is bound.
        followButton.setText(if (item.isFollowing) R.string.follow_button_following else R.string.follow_button_dofollow)
        // The button takes taps only while the cook is not followed.
        followButton.isEnabled = !item.isFollowing
        // The listener is replaced on every bind, so a recycled row always posts the item it was
        // last bound to.
        followButton.setOnClickListener { viewModel.onViewEvent(FollowRecommendationViewEvent.FollowClicked(item)) }
    }

    /** Rows of the list that [viewModel] runs, opened from [source]. */
    class Factory(private val viewModel: FollowRecommendationViewModel, val source: String?) : ViewHolderFactory<SuggestedCook> {
        /**
         * Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
         */
        override fun create(parent: ViewGroup) =
            SuggestedCookViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_suggested_cook, parent, false), viewModel)
    }
}
