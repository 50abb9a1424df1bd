/*
 * Shows a category's recipes ordered by popularity, and loads them only for premium users. The
 * category id and SubcategoryStatus arrive as arguments from newInstance. getCondition supplies
 * the paged query, and setup decides whether the inherited loading runs at all. Users who are
 * absent or not premium get an error view instead of a request.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.View;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.api.fileds.MediaField;
import com.torvera.android.activities.api.fileds.RecipeField;
import com.torvera.android.activities.api.fileds.UserField;
import com.torvera.android.activities.datastore.appinitialization.User;
import com.torvera.android.activities.events.SubcategoryStatus;
import com.torvera.android.activities.legacy.R;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SubCategoryRecipesPopularFragment extends Hilt_SubCategoryRecipesPopularFragment {

    /**
     * The id is stored as an int under "category_id" and the status under "category_subcategory",
     * both read by inherited code.
     */
    public static SubCategoryRecipesPopularFragment newInstance(int categoryId, SubcategoryStatus subcategoryStatus) {
        final Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        args.putParcelable("category_subcategory", subcategoryStatus);

        final SubCategoryRecipesPopularFragment fragment = new SubCategoryRecipesPopularFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    public TorveraAccount torveraAccount;

    @Override
    public RecipeApiClient.CategoryRecipeCondition getCondition(int categoryId, int page) {
        // Each page asks for 15 recipes by popularity; page 2, for example, requests recipes 16 to
        // 30. Each recipe carries its id, name, ingredients, media, and the author's name and
        // media.
        return new RecipeApiClient.CategoryRecipeCondition.Builder(categoryId)
                .perPage(15)
                .order(RecipeApiClient.CategoryRecipeCondition.Order.POPULARITY)
                .page(page)
                .field(new RecipeField()
                        .id().name()
                        .user(new UserField()
                                .name()
                                .media(new MediaField()))
                        .ingredients()
                        .media(new MediaField()))
                .build();
    }

    @Override
    public void setup() {
        User user = torveraAccount.getCachedUser();
        // A null cached user and a non-premium user get the same result: the progress view is
        // hidden and the premium message is shown. Only a premium user reaches super.setup().
        if (user == null) {
            binding.progressContainerLayout.setVisibility(View.GONE);
            binding.errorView.show(R.string.network_error, getString(R.string.premium_tab_message));
        } else if (!user.getPremiumStatus()) {
            binding.progressContainerLayout.setVisibility(View.GONE);
            binding.errorView.show(R.string.network_error, getString(R.string.premium_tab_message));
        } else {
            super.setup();
        }
    }
}
