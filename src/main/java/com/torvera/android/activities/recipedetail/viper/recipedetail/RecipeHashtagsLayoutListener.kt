/*
 * Listens to a hashtags layout view for one recipe detail. Expand state changes are stored in the
 * fragment's view model. Taps on the expand control are only logged. A hashtag tap is resolved
 * against the captured recipe detail's list, logged, and turned into a search request through the
 * fragment's presenter.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import com.torvera.android.activities.puree.daifuku.logs.category.RecipeDetailLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.widgets.HashtagsLayoutView

internal class RecipeHashtagsLayoutListener(
    private val recipeDetail: RecipeDetailContract.RecipeDetail,
    private val fragment: BaseRecipeDetailFragment
) : HashtagsLayoutView.HashtagsLayoutListener {

    override fun onChangeExpandState(state: HashtagsLayoutView.HashtagsExpandState) {
        fragment.viewModel.hashtagsExpandState = state
    }

    override fun onClickExpandView() {
        send(RecipeDetailLog.expandHashtags(fragment.recipeId.value))
    }

    override fun onClickHashtag(index: Int) {
        // An index outside the hashtag list is ignored
        val hashtag = try {
            recipeDetail.hashtags[index]
        } catch (e: IndexOutOfBoundsException) {
            return
        }
        // The log is sent before the search request, and both use the same index that was resolved
        // above.
        send(RecipeDetailLog.tapHashtag(fragment.recipeId.value, hashtag.id.value, index))
        fragment.presenter.onSearchRequested(hashtag)
    }
}
