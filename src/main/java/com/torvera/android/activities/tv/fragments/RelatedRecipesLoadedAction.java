/*
 * Fills a new adapter with the loaded related recipes, sets a click listener that opens a deeper
 * detail, then attaches the adapter to the fragment's list and shows the section.
 */
package com.torvera.android.activities.tv.fragments;

import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.tv.views.RelatedRecipeListAdapter;

import java.util.List;

import rx.functions.Action1;

/**
 * Shows the related recipes; one that is clicked opens its detail over this one, a level deeper.
 */
class RelatedRecipesLoadedAction implements Action1<List<RecipeDetail>> {
    private final TorveraTvRecipeDetailFragment fragment;

    RelatedRecipesLoadedAction(TorveraTvRecipeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<RecipeDetail> recipes) {
        // A new adapter is made on each call, so the list shows only this load's recipes.
        RelatedRecipeListAdapter adapter = new RelatedRecipeListAdapter(fragment.getActivity());
        for (RecipeDetail recipe : recipes) {
            adapter.addRecipe(recipe);
        }
        // The clicked recipe's detail replaces the content of this fragment view's parent
        // container. It gets true and this hierarchyLevel plus one (level 2 opens level 3), and
        // the transaction goes on the back stack so Back returns here.
        adapter.setListener(recipe -> fragment.getFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(((ViewGroup) fragment.getView().getParent()).getId(), TorveraTvRecipeDetailFragment
                        .newInstance(recipe.getRecipeId(), true, fragment.hierarchyLevel + 1), "")
                .addToBackStack("").commit());
        fragment.relatedRecipeListView.setAdapter(adapter);
        // Made visible after the adapter is set; an empty list still shows the section. This
        // undoes the GONE that the error action sets.
        fragment.relatedRecipeContainerWrapper.setVisibility(View.VISIBLE);
    }
}
