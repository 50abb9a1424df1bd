/*
 * Routes the outcome of a bookmark save attempt back into the fragment: success opens tag
 * selection, a reached limit offers the premium dialog, the premium limit shows a toast, a missing
 * login shows the login dialog with a save-specific message, and any other failure shows the
 * generic error notice.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.BookmarkStats;
import com.torvera.android.activities.tools.BookmarkStateListener;
import com.torvera.android.activities.utils.ErrorNotifier;
import com.torvera.android.commons.utils.ToastUtils;

import javax.annotation.Nullable;

class RecipeDetailFragment$2 implements BookmarkStateListener {
    final RecipeDetailFragment fragment;

    RecipeDetailFragment$2(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public void onSaved(@Nullable BookmarkStats bookmarkStats) {
        // bookmarkStats may be null here, as the annotation allows, and is passed on unchanged.
        RecipeDetailFragment.openBookmarkTagSelection(this.fragment, bookmarkStats);
    }

    @Override
    public void onLimitReached(BookmarkStats bookmarkStats) {
        this.fragment.showPremiumBookmarkDialog();
    }

    @Override
    public void onPremiumLimitReached(BookmarkStats bookmarkStats) {
        ToastUtils.show(this.fragment.getActivity(), R.string.dialog_over_bookmark_ps);
    }

    @Override
    public void onNotLoggedIn() {
        RecipeDetailFragment.showLoginDialog(this.fragment, R.string.save_recipe_not_login_message);
    }

    @Override
    public void onFailure() {
        ErrorNotifier.show(this.fragment.getActivity());
    }
}
