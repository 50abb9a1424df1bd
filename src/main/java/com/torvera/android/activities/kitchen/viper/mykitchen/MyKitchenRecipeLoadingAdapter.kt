/*
 * Shows a single footer row for loading the recipe list. While loading, the row holds a progress
 * indicator. On error, it holds a retry control. The loadingState property drives the row. Each
 * real change of state refreshes the whole adapter, and the row count comes from that state alone.
 * A tap on retry calls the callback given to the constructor and changes no state here.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewRecipeLoadingBinding
import kotlin.properties.Delegates

private typealias RecipeLoadingState = MyKitchenContract.RecipeContent.LoadingState

@SuppressLint("NotifyDataSetChanged")
class MyKitchenRecipeLoadingAdapter(
    private val onRetryRequested: () -> Unit
) : RecyclerView.Adapter<MyKitchenRecipeLoadingAdapter.ViewHolder>() {

    /**
     * Starts as Idle, which shows no row. The observer skips assigning a value equal to the
     * current one, so setting the same state again causes no redraw.
     */
    var loadingState: MyKitchenContract.RecipeContent.LoadingState by Delegates.observable(MyKitchenContract.RecipeContent.LoadingState.Idle) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyDataSetChanged()
        }
    }

    /**
     * Only Loading and Error show a row. Idle, and any other state, show none.
     */
    override fun getItemCount(): Int {
        return when (loadingState) {
            is MyKitchenContract.RecipeContent.LoadingState.Loading -> 1
            is MyKitchenContract.RecipeContent.LoadingState.Error -> 1
            else -> 0
        }
    }

    /**
     * There is only one view type, so the layout id serves as its key.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_view_recipe_loading
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewRecipeLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onRetryRequested = onRetryRequested)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(loadingState)
    }

    class ViewHolder(
        private val binding: ItemViewRecipeLoadingBinding,
        private val onRetryRequested: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Keeps this holder out of RecyclerView's recycling pool, so a new one is created
            // whenever the footer reappears.
            setIsRecyclable(false)
            // The listener is attached once, when the holder is created, not on every bind.
            binding.retryButton.setOnClickListener {
                onRetryRequested()
            }
        }

        /**
         * Loading shows the progress view and hides the retry area. Error does the reverse. Other
         * states change nothing, because getItemCount never shows a row for them.
         */
        fun bind(loadingState: RecipeLoadingState) {
            if (loadingState is MyKitchenContract.RecipeContent.LoadingState.Loading) {
                binding.progressView.visibility = View.VISIBLE
                binding.retry.visibility = View.GONE
            } else if (loadingState is MyKitchenContract.RecipeContent.LoadingState.Error) {
                binding.progressView.visibility = View.GONE
                binding.retry.visibility = View.VISIBLE
            }
        }
    }
}
