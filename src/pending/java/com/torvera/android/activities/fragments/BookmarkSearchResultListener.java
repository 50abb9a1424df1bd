/*
 * Handles keyword search results inside one custom bookmark tag, for searches started by the
 * fragment's moreLoad. A result puts the total in the header, then either shows the no-result
 * empty view or passes the recipe ids on to getBookmarksFromRecipes, which fetches the matching
 * bookmarks to fill the list. Errors show a full-screen network error only while the list is
 * empty.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.SearchApiClient;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.pantry.entities.SearchResultEntity;

import java.util.ArrayList;
import java.util.List;

public class BookmarkSearchResultListener implements SearchApiClient.OnSearchResultListener {
    public final BookmarkTagViewFragment owner;

    public BookmarkSearchResultListener(final BookmarkTagViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(ApiClientError error) {
        // Assumes the adapter already exists. With rows loaded, a failed page leaves them in place
        // and only refreshes the paging state.
        if (owner.selectableBookmarkAdapter.isEmpty()) {
            owner.binding.progressContainerLayout.setVisibility(View.GONE);
            owner.binding.errorView.show(R.string.network_error, "myfolder/");
        } else {
            owner.moreLoadListener.updateState();
        }
    }

    @Override
    public void onSearchResult(int totalCount, SearchResultEntity searchResultEntity) {
        owner.recipeCount = totalCount;
        owner.binding.headerWithButton.setCount(totalCount);

        if (totalCount == 0) {
            owner.binding.progressContainerLayout.setVisibility(View.GONE);
            owner.binding.containerLayout.setVisibility(View.VISIBLE);
            // リストの表示
            owner.binding.bookmarkTagRecipeList.setEmptyView(owner.binding.emptyResult.getRoot());
        } else {
            // Ids keep the search order, e.g. recipes 7 then 3 give [7, 3].
            List<Integer> searchResultRecipeIds = new ArrayList<>();
            for (RecipeEntity entity : searchResultEntity.mRecipes) {
                searchResultRecipeIds.add(entity.getId());
            }
            owner.getBookmarksFromRecipes(searchResultRecipeIds);
            owner.moreLoadListener.updateState();
        }
    }
}
