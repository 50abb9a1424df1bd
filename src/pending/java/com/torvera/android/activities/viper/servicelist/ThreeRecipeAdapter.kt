/*
 * Shows a single card of three recipes in a RecyclerView, driven by the mutable
 * tripleRecipeContent property. When that property is non-null the adapter reports one item and
 * binds the title, optional subtitle, premium icon, footer link, three recipe views and their rank
 * badges from it. When it is null the adapter reports no items. Clicks leave through the two
 * constructor callbacks: recipe clicks as the recipe's id and footer clicks as the Footer value.
 */
package com.torvera.android.activities.viper.servicelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ItemViewServiceListRecipeBinding

class ThreeRecipeAdapter(
    val onClickRecipeListener: (Long) -> Unit,
    val onClickFooterListener: (ServiceListContract.Content.Footer) -> Unit
) : RecyclerView.Adapter<ThreeRecipeAdapter.ViewHolder>() {

    var tripleRecipeContent: ServiceListContract.Content.TripleRecipeContent? = null

    override fun getItemCount(): Int {
        return if (tripleRecipeContent != null) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemViewServiceListRecipeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * position is ignored because there is at most one item. Each optional part is set in both
     * branches (icon or none, VISIBLE or GONE, rank shown or hidden) because a recycled holder
     * keeps whatever state the previous bind left on it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        tripleRecipeContent?.let { content ->
            val root = holder.binding.root
            val context = root.context

            holder.binding.title.text = context.getText(content.title)
            if (tripleRecipeContent?.isPremiumContent == true) {
                // The icon goes in the left slot; 0 for a slot means no drawable there.
                holder.binding.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_premium_m, 0, 0, 0)
            } else {
                holder.binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            if (content.subTitle != null) {
                holder.binding.subTitle.visibility = View.VISIBLE
                holder.binding.subTitle.text = context.getText(content.subTitle)
            } else {
                holder.binding.subTitle.visibility = View.GONE
            }

            holder.binding.footerMoreText.text = context.getText(content.footerLabel.label)
            // The listener captures content from this bind, so a click reports the footer that was
            // current when the row was bound.
            holder.binding.footerMoreText.setOnClickListener {
                onClickFooterListener(content.footerLabel)
            }

            // Each recipe view reports its own recipe's Long id to onClickRecipeListener.
            holder.binding.recipe1.setup(content.tripleRecipe.first)
            holder.binding.recipe1.setOnClickListener {
                onClickRecipeListener(content.tripleRecipe.first.id)
            }
            holder.binding.recipe2.setup(content.tripleRecipe.second)
            holder.binding.recipe2.setOnClickListener {
                onClickRecipeListener(content.tripleRecipe.second.id)
            }
            holder.binding.recipe3.setup(content.tripleRecipe.third)
            holder.binding.recipe3.setOnClickListener {
                onClickRecipeListener(content.tripleRecipe.third.id)
            }

            if (content.showRankingIcon) {
                holder.binding.recipe1.showRank(RecipeComponentView.Rank.ONE)
                holder.binding.recipe2.showRank(RecipeComponentView.Rank.TWO)
                holder.binding.recipe3.showRank(RecipeComponentView.Rank.THREE)
            } else {
                holder.binding.recipe1.hideRank()
                holder.binding.recipe2.hideRank()
                holder.binding.recipe3.hideRank()
            }
        }
    }

    class ViewHolder(val binding: ItemViewServiceListRecipeBinding) : RecyclerView.ViewHolder(binding.root)
}
