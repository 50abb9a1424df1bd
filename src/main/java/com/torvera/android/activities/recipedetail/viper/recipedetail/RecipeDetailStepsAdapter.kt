/*
 * Shows a recipe's cooking steps in a RecyclerView, mixing placeholder skeleton rows with real
 * step rows. Each row's layout resource id doubles as its view type, so getItemViewType picks the
 * layout and onCreateViewHolder inflates exactly that id before choosing the matching holder.
 * Binding hands each real step to StepViewHolder, whose step setter redraws the number, the linked
 * description and the optional image. Skeleton rows are never bound and only run their animation,
 * which starts once when the holder is created.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.recipedetail.R
import com.torvera.android.activities.recipedetail.databinding.ListItemRecipeDetailSkeletonStepBinding
import com.torvera.android.activities.recipedetail.databinding.ListItemRecipeDetailStepBinding
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract.Recipe.Step
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.activities.ui.types.tofu.toResource

internal class RecipeDetailStepsAdapter(
    private val recipeDetailLinkSpannableFactory: RecipeDetailLinkSpannableFactory,
    private val isLandscape: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copied into each StepViewHolder when it is created, so holders made before this is assigned
     * keep the earlier value.
     */
    var onStepItemImageClickListener: ((View, Step.StepImpl) -> Unit)? = null

    /**
     * Assigning a new list does not notify the adapter; item counts and view types are read from
     * it only on later layout passes.
     */
    var steps: List<Step> = emptyList()

    override fun getItemCount(): Int = steps.size

    override fun getItemViewType(position: Int): Int {
        // getOrNull returns null for an out-of-range position, which falls through to the regular
        // step layout.
        return if (steps.getOrNull(position) is Step.SkeletonStep) {
            R.layout.list_item_recipe_detail_skeleton_step
        } else {
            R.layout.list_item_recipe_detail_step
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skeleton holders need no binding; a non-skeleton item at this position must be a
        // StepImpl, or the cast throws.
        if (holder is StepViewHolder) {
            holder.step = steps[position] as Step.StepImpl
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout id returned by getItemViewType, so it can be inflated directly.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.list_item_recipe_detail_step -> StepViewHolder(
                itemView,
                recipeDetailLinkSpannableFactory,
                isLandscape
            )
            R.layout.list_item_recipe_detail_skeleton_step -> SkeletonStepViewHolder(itemView)
            else -> error("invalid view type")
        }.also {
            if (it is StepViewHolder) {
                it.onStepItemImageClickListener = onStepItemImageClickListener
            }
        }
    }

    class StepViewHolder(
        itemView: View,
        private val recipeDetailLinkSpannableFactory: RecipeDetailLinkSpannableFactory,
        private val isLandscape: Boolean
    ) : RecyclerView.ViewHolder(itemView) {
        var onStepItemImageClickListener: ((View, Step.StepImpl) -> Unit)? = null
        var step: Step.StepImpl? = null
            set(value) {
                field = value
                onStepChanged()
            }
        private val binding: ListItemRecipeDetailStepBinding = ListItemRecipeDetailStepBinding.bind(itemView)

        init {
            binding.stepImage.setOnClickListener { view ->
                step?.let { step -> onStepItemImageClickListener?.invoke(view, step) }
            }
        }

        private fun onStepChanged() {
            step?.let { step ->
                binding.stepCount.text = (bindingAdapterPosition + 1).toString()
                binding.stepDescription.text = recipeDetailLinkSpannableFactory.create(step.description)
                // LinkMovementMethod lets taps on the link spans built by the factory reach their
                // click handlers.
                binding.stepDescription.movementMethod = LinkMovementMethod.getInstance()
                // Steps without image params hide the image view; load is still called, with a
                // null resource.
                binding.stepImage.isVisible = step.tofuImageParams != null
                binding.stepImage.load(step.tofuImageParams?.toResource(TofuSize.Original)) {
                    defaultOptions()
                    override(binding.stepImage)
                }
            }
        }
    }

    class SkeletonStepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ListItemRecipeDetailSkeletonStepBinding = ListItemRecipeDetailSkeletonStepBinding.bind(itemView)

        init {
            // One Animation instance is loaded per row and shared by all four placeholder views of
            // that row.
            val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.recipe_detail_skeleton_step)
            binding.stepCount.startAnimation(animation)
            binding.stepDescription1.startAnimation(animation)
            binding.stepDescription2.startAnimation(animation)
            binding.stepImage.startAnimation(animation)
        }
    }
}
