/*
 * Shows one footer row for the recipe list's load state: a progress view while loading, a retry
 * control after an error, and no row otherwise. Callers assign loadingState, and the observable
 * delegate refreshes the whole adapter only when the value actually changes. getItemCount turns
 * the state into zero or one row, and onBindViewHolder passes the state to the holder, which
 * toggles the two views. Retry taps go to the onRetryRequested callback given at construction.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewRecipeLoadingBinding
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.RecipeContent
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
internal class UserKitchenRecipeLoadingAdapter(
    private val onRetryRequested: () -> Unit,
) : RecyclerView.Adapter<UserKitchenRecipeLoadingAdapter.ViewHolder>() {

    /**
     * Equal assignments are ignored, so setting Loading twice does not redraw. Idle to Loading
     * inserts the row, and Loading to Error rebinds it.
     */
    var loadingState: RecipeContent.LoadingState by Delegates.observable(
        initialValue = RecipeContent.LoadingState.Idle
    ) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Loading and Error each give exactly one row. Idle and any other state give none, so
        // onBindViewHolder is never reached for them.
        return when (loadingState) {
            is RecipeContent.LoadingState.Loading -> 1
            is RecipeContent.LoadingState.Error -> 1
            else -> 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_view_recipe_loading
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewRecipeLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding = binding,
            onRetryRequested = onRetryRequested,
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(loadingState)
    }

    class ViewHolder(
        private val binding: ItemViewRecipeLoadingBinding,
        private val onRetryRequested: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Holders are kept out of the recycled pool, so this row's view is not handed back for
            // reuse.
            setIsRecyclable(false)

            binding.retryButton.setOnClickListener {
                onRetryRequested()
            }
        }

        fun bind(loadingState: RecipeContent.LoadingState) {
            // Loading and Error each show exactly one of progressView and retry. Any other state
            // leaves both views as they were.
            when (loadingState) {
                is RecipeContent.LoadingState.Loading -> {
                    binding.progressView.isVisible = true
                    binding.retry.isVisible = false
                }
                is RecipeContent.LoadingState.Error -> {
                    binding.progressView.isVisible = false
                    binding.retry.isVisible = true
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }
}
