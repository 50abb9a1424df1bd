/*
 * Holds the recipe detail screen's state (the recipe, its feedback list and its clip status) in
 * live data that views observe. Each setter writes the new value, which must happen on the main
 * thread.
 */
package com.torvera.android.activities.viper.recipedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RecipeDetailViewModel : ViewModel() {
    val recipeDetail = MutableLiveData<RecipeDetailContract.RecipeDetail>()
    val feedbackList = MutableLiveData<List<RecipeDetailContract.Feedback>>()
    val clipStatus = MutableLiveData<RecipeDetailContract.ClipStatus>()

    fun setRecipeDetail(recipeDetail: RecipeDetailContract.RecipeDetail) {
        // Skips the write when the new detail equals the current one, so observers are not
        // notified again for an equal value; clip status and feedback always re-emit.
        if (this.recipeDetail.value == null || this.recipeDetail.value != recipeDetail) {
            this.recipeDetail.value = recipeDetail
        }
    }

    fun setClipStatus(clipStatus: RecipeDetailContract.ClipStatus) {
        this.clipStatus.value = clipStatus
    }

    fun setFeedbackList(feedbackList: List<RecipeDetailContract.Feedback>) {
        this.feedbackList.value = feedbackList
    }
}
