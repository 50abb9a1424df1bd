/*
 * Declares the contract for a screen that shows one tsukurepo's details, split into View,
 * Interactor, Routing and Presenter roles. The Presenter interface receives user events, and its
 * Factory builds one Presenter for a given TsukurepoId. Interactor calls return RxJava Single or
 * Completable values. The TsukurepoDetail from fetchTsukurepo is the type that
 * View.renderTsukurepo takes and that the delete, reject and report calls take back.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails

import android.os.Parcelable
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UnifiedTsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import io.reactivex.Completable
import io.reactivex.Single

object TsukurepoDetailsContract {

    /**
     * Each add or remove action has a success method that gets the RecipeId and a separate error
     * method that gets the Throwable; toasts take a string resource id.
     */
    interface View {
        fun renderTsukurepo(tsukurepoDetail: TsukurepoDetail)
        fun renderAddMyfolder(recipeId: RecipeId)
        fun renderAddMyfolderError(error: Throwable)
        fun renderRemoveMyfolder(recipeId: RecipeId)
        fun renderRemoveMyfolderError(error: Throwable)
        fun renderErrorToast(messageResId: Int)
        fun renderSuccessToastAndClose(messageResId: Int)
        fun closeWithToast(throwable: Throwable, messageResId: Int)
    }

    /**
     * The Single emits the loaded detail or an error. The Completable calls only signal completion
     * or failure, so they return no data.
     */
    interface Interactor {
        fun fetchTsukurepo(id: TsukurepoId): Single<TsukurepoDetail>
        fun addMyfolder(recipeId: RecipeId): Completable
        fun removeMyfolder(recipeId: RecipeId): Completable
        fun deleteTsukurepo(tsukurepoDetail: TsukurepoDetail): Completable
        fun rejectTsukurepo(tsukurepoDetail: TsukurepoDetail): Completable
    }

    interface Routing {
        fun navigateRecipeDetail(recipeId: RecipeId)
        fun navigateRecipeSearchResults(hashTag: TsukurepoDetail.HashTag)
        fun navigateKitchen(userId: UserId)
        fun navigateReportTsukurepo(id: TsukurepoId)
    }

    interface Presenter {
        fun onRequestTsukurepoData()
        fun onAddClipRequested(recipeId: RecipeId)
        fun onRemoveClipRequested(recipeId: RecipeId)
        fun onRecipeDetailPageRequested(recipeId: RecipeId)
        fun onKitchenPageRequested(userId: UserId)
        fun onDeleteTsukurepoRequested(tsukurepoDetail: TsukurepoDetail)
        fun onRejectTsukurepoRequested(tsukurepoDetail: TsukurepoDetail)
        fun onRecipeSearchResultsByHashtagRequested(hashtag: TsukurepoDetail.HashTag)
        fun onReportTsukurepoRequested(tsukurepo: TsukurepoDetail)
        fun onDestroy()

        /**
         * As a fun interface, the factory can be given as a lambda.
         */
        fun interface Factory {
            fun create(tsukurepoId: TsukurepoId): Presenter
        }
    }

    @Parcelize
    data class TsukurepoDetail(
        val id: UnifiedTsukurepoId,
        val tsukurepoUserId: UserId,
        val recipeId: RecipeId,
        val recipeAuthorId: UserId?,
        val message: String,
        val storyMediaList: List<StoryMedia>,
        val hashTags: List<HashTag>,
        val tsukurepoUserName: String,
        val tsukurepoUserIcon: String?,
        val enteredAt: LocalDate,
        val recipeName: String,
        val recipeAuthorName: String?,
        val recipeImage: String?,
        val isDeletedRecipe: Boolean
    ) : Parcelable {
        /**
         * HashTag is Parcelable too, because the parent writes its hashTags list into the same
         * Parcel.
         */
        @Parcelize
        data class HashTag(val id: HashtagId, val name: HashtagName) : Parcelable
    }
}
