/*
 * Provides the popularity-ordered recipe page for a category, gated on premium status. setup shows
 * an error message instead of loading when there is no cached user or it is not premium, and
 * otherwise defers to the inherited setup. getCondition builds the request as fifteen recipes per
 * page, ordered by popularity, with a limited field set. newInstance packs the id and status into
 * arguments.
 */
package com.torvera.android.activities.fragments.subcategory

import android.os.Bundle
import android.view.View

import com.torvera.android.activities.api.RecipeApiClient
import com.torvera.android.activities.api.fileds.MediaField
import com.torvera.android.activities.api.fileds.RecipeField
import com.torvera.android.activities.api.fileds.UserField
import com.torvera.android.activities.events.SubcategoryStatus
import com.torvera.android.activities.legacy.R

class SubCategoryRecipesPopularFragment: Hilt_SubCategoryRecipesPopularFragment() {

    /**
     * A null cached user counts as non-premium, and the check happens only at setup time.
     */
    override fun setup() {
        val user = torveraAccount.cachedUser
        if(user == null || !user.premiumStatus){
            // The progress view is hidden so only the error view remains.
            binding.progressContainerLayout.setVisibility(View.GONE)
            binding.errorView.show(
                R.string.network_error,
                getString(R.string.premium_tab_message)
            )
        }else{
            super.setup()
        }
    }

    /**
     * Requests only the recipe id, name, ingredients and media, plus the author's name and media.
     */
    override fun getCondition(categoryId: Int,page: Int): RecipeApiClient.CategoryRecipeCondition {
        return RecipeApiClient.CategoryRecipeCondition.Builder(categoryId)
            .perPage(15)
            .order(RecipeApiClient.CategoryRecipeCondition.Order.POPULARITY)
            .page(page)
            .field(
                RecipeField()
                    .id()
                    .name()
                    .user(
                        UserField()
                            .name()
                            .media(
                                MediaField()
                            )
                    )
                    .ingredients()
                    .media(
                        MediaField()
                    )
            ).build()
    }

    companion object {
        /**
         * The status may be null and is stored under "category_subcategory" next to the Int id.
         */
        fun newInstance(categoryId: Int, subcategoryStatus: SubcategoryStatus?): SubCategoryRecipesPopularFragment {
            val bundle = Bundle()
            bundle.putInt("category_id", categoryId)
            bundle.putParcelable("category_subcategory", subcategoryStatus)
            val fragment = SubCategoryRecipesPopularFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
