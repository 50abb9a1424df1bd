/*
 * Shows a recipe's steps as a list with one row per step. Each row is numbered, its description is
 * turned into clickable links by the given factory, and its image is loaded when one is present.
 * The adapter owns the step list and the image-click callback. Each new row holder gets a copy of
 * that callback and receives its step on bind, which drives every view update in the row.
 */
package com.torvera.android.activities.viper.recipedetail

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemRecipeDetailStepBinding
import com.torvera.android.activities.ui.glide.GlideApp

class RecipeDetailStepsAdapter(
    private val recipeDetailLinkSpannableFactory: RecipeDetailLinkSpannableFactory,
    private val isLandscape: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reading this list is not observed, so after replacing it the caller must notify the adapter
     * itself, because getItemCount and binding read it directly.
     */
    var steps: List<RecipeDetailContract.Recipe.Step> = listOf()
    /**
     * Copied into each holder only when that holder is created, so it must be set before rows are
     * first laid out; holders made earlier keep the value they got.
     */
    var onStepItemImageClickListener: ((view: View, step: RecipeDetailContract.Recipe.Step) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.setStep(steps[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            // The view type is the layout id returned by getItemViewType, so it doubles as the
            // layout inflated above; any other value throws.
            R.layout.list_item_recipe_detail_step -> ViewHolder(
                view,
                recipeDetailLinkSpannableFactory,
                isLandscape
            ).also {
                it.onStepItemImageClickListener = onStepItemImageClickListener
            }
            else -> throw IllegalStateException("invalid view type")
        }
    }

    override fun getItemCount(): Int = steps.size

    override fun getItemViewType(position: Int): Int = R.layout.list_item_recipe_detail_step

    class ViewHolder(
        view: View,
        private val recipeDetailLinkSpannableFactory: RecipeDetailLinkSpannableFactory,
        private val isLandscape: Boolean
    ) : RecyclerView.ViewHolder(view) {
        private var step: RecipeDetailContract.Recipe.Step? = null

        val binding: ListItemRecipeDetailStepBinding = ListItemRecipeDetailStepBinding.bind(view)
        var onStepItemImageClickListener: ((view: View, step: RecipeDetailContract.Recipe.Step) -> Unit)? = null

        init {
            // Reads the current step at click time, so a recycled row reports the step it now
            // shows; clicks before any step is set do nothing.
            binding.stepImage.setOnClickListener { imageView ->
                step?.let { recipeStep ->
                    onStepItemImageClickListener?.invoke(imageView, recipeStep)
                }
            }
        }

        @Suppress("DEPRECATION", "ComplexMethod")
        private fun onStepChanged() {
            step?.let { recipeStep ->
                binding.stepCount.text = (bindingAdapterPosition + 1).toString()

                binding.stepDescription.text = recipeDetailLinkSpannableFactory.create(recipeStep.description)
                // The link spans only react to taps when this movement method is set.
                binding.stepDescription.movementMethod = LinkMovementMethod.getInstance()

                binding.stepImage.visibility = if (recipeStep.imageUrl.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // In landscape the suffix is appended to the image URL as it stands.
                GlideApp.with(itemView.context)
                    .load(recipeStep.imageUrl + (if (isLandscape) "&land" else ""))
                    .defaultOptions()
                    .override(binding.stepImage.layoutParams)
                    .roundedCornersCrop(itemView.context)
                    .into(binding.stepImage)
            }
        }

        fun setStep(step: RecipeDetailContract.Recipe.Step?) {
            this.step = step
            onStepChanged()
        }
    }
}
