/*
 * Reacts to the adapter's tier-2 buttons. Each add or remove first logs a MyFolderLog heart tap
 * with the user id, the bookmark tag id and whether it was added. It then calls
 * tier2RecipeDataSource, wrapped by a.subscribeOnIO and a.observeOnUI. Errors show a toast and
 * refresh the adapter, while completion does nothing. Each subscription is added to the fragment's
 * compositeDisposable, so disposing it disposes any pending call.
 */
package com.torvera.android.activities.fragments

import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog
import com.torvera.android.activities.views.SelectableBookmarkAdapter

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import n1.a0.a
import o1.j.e.g1.p.j

class BookmarkRecipesFragmentTier2Listener(
    val fragment: BookmarkRecipesFragment
) : SelectableBookmarkAdapter.OnTier2ButtonListener {

    override fun onAdded(userId: Long) {
        a.send(MyFolderLog.TapRecipeTabHeart(userId, fragment.bookmarkTag.id.toLong(), true))

        // The add call takes the id wrapped by j.B0, while the delete call takes the bare id.
        a.observeOnUI(a.subscribeOnIO(fragment.tier2RecipeDataSource.addTier2Recipes(j.B0(userId))))
            .subscribeBy(
                onError = BookmarkRecipesFragmentOnAddedErrorHandler(this),
                onComplete = BookmarkRecipesFragmentOnAddedEmptyAction
            )
            .addTo(fragment.compositeDisposable)
    }

    override fun onRemoved(userId: Long) {
        a.send(MyFolderLog.TapRecipeTabHeart(userId, fragment.bookmarkTag.id.toLong(), false))

        a.observeOnUI(a.subscribeOnIO(fragment.tier2RecipeDataSource.deleteTier2Recipe(userId)))
            .subscribeBy(
                onError = BookmarkRecipesFragmentOnRemovedErrorHandler(this),
                onComplete = BookmarkRecipesFragmentOnRemovedEmptyAction
            )
            .addTo(fragment.compositeDisposable)
    }
}
