/*
 * Holds the recipe detail screen's state so that it outlives the view: recipe content, feedback
 * entries and the bookmark flag as LiveData, plus the hashtag expansion state and an album-updated
 * event. On creation it fills recipeDetail from the initial display parameters stored under
 * "recipe_detail" in the saved state, if they are present.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract.Feedback
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract.RecipeDetail
import com.torvera.android.activities.ui.components.widgets.HashtagsLayoutView
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class RecipeDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val recipeDetail = MutableLiveData<RecipeDetail>()
    val feedbackList = MutableLiveData<List<Feedback>>()
    val recipeIsBookmarked = MutableLiveData<Boolean>()
    /**
     * Plain field, not observable; it is kept here so the expansion choice survives recreation of
     * the view.
     */
    var hashtagsExpandState = HashtagsLayoutView.HashtagsExpandState.COLLAPSED
    /**
     * Created with no replay, so an emission with no active collector is lost.
     */
    val albumUpdatedEvent = MutableSharedFlow<Unit>()

    init {
        updateRecipeDetailByInitialDisplayParams()
    }

    private fun updateRecipeDetailByInitialDisplayParams() {
        val params = savedStateHandle.get<DestinationParams.RecipeDetail>("recipe_detail")
        params?.initialDisplayParams?.let { initialDisplayParams ->
            setRecipeDetail(
                InitialDisplayParamsTranslator.translateToRecipeDetail(initialDisplayParams)
            )
        }
    }

    fun setBookmark(bookmarked: Boolean) {
        recipeIsBookmarked.value = bookmarked
    }

    fun setFeedbackList(feedbackList: List<Feedback>) {
        // Mutates the incoming items: each takes the replyExpanded flag of the previous entry with
        // the same id. For example, an entry with id 5 that was expanded stays expanded, and ids
        // not seen before become false.
        feedbackList.forEach { feedback ->
            val previousFeedback = this.feedbackList.value?.find { it.id == feedback.id }
            feedback.replyExpanded = previousFeedback?.replyExpanded == true
        }
        this.feedbackList.value = feedbackList
    }

    fun setRecipeDetail(recipeDetail: RecipeDetail) {
        val currentRecipeDetail = this.recipeDetail.value
        // Equal values are skipped, so observers are not notified again for unchanged content.
        if (currentRecipeDetail == null || currentRecipeDetail != recipeDetail) {
            this.recipeDetail.value = recipeDetail
        }
    }
}
