/*
 * Loads a tsukurepo from TsukurepoDetailsDataStore and maps it into the contract's detail model,
 * building image URIs with the Tofu factory at fixed custom sizes. Delete, reject and myfolder
 * actions are returned as Rx Completables, so no work starts until the caller subscribes. A delete
 * tells TsukurepoNotificationDataStore only after the store's delete completes. The myfolder calls
 * run their store work inside a coroutine bridged to Rx.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails

import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.datastore.tsukurepodetails.TsukurepoDetail
import com.torvera.android.activities.datastore.tsukurepodetails.TsukurepoDetailsDataStore
import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UnifiedTsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable

class TsukurepoDetailsInteractor @Inject constructor(
    private val tsukurepoDetailsDataStore: TsukurepoDetailsDataStore,
    private val myfolderRecipesDataStore: MyfolderRecipesDataStore,
    private val tsukurepoNotificationDataStore: TsukurepoNotificationDataStore,
    private val tofuImageFactory: TofuImage.Factory
) : TsukurepoDetailsContract.Interactor {

    override fun fetchTsukurepo(tsukurepoId: TsukurepoId): Single<TsukurepoDetailsContract.TsukurepoDetail> {
        val tsukurepos = tsukurepoDetailsDataStore.getTsukurepos(tsukurepoId)
        // The mapping runs on the emitted value; an error from getTsukurepos passes through
        // untouched and transform is never called.
        return tsukurepos.map<TsukurepoDetailsContract.TsukurepoDetail> { transform(it) }
    }

    /**
     * Nullable source fields stay null in the result: a recipe without a user gives a null
     * recipeAuthorId and recipeAuthorName, and missing tofuImageParams give a null icon or recipe
     * image.
     */
    private fun transform(tsukurepoDetail: TsukurepoDetail): TsukurepoDetailsContract.TsukurepoDetail {
        return TsukurepoDetailsContract.TsukurepoDetail(
            id = UnifiedTsukurepoId(tsukurepoDetail.id),
            tsukurepoUserId = UserId(tsukurepoDetail.user.id),
            recipeId = RecipeId(tsukurepoDetail.recipe.id),
            recipeAuthorId = tsukurepoDetail.recipe.user?.id?.let { UserId(it) },
            message = tsukurepoDetail.comment,
            storyMediaList = tsukurepoDetail.mediaItems
                .mapNotNull {
                    // mapNotNull drops every item that yields no URI, keeping the order of the
                    // rest; for example, photo, video without urlForMp4Normal, and photo give two
                    // entries.
                    when (it) {
                        is TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer -> {
                            // A photo without photo data or image params is skipped, not turned
                            // into a placeholder.
                            it.photo
                                ?.tofuImageParams
                                ?.buildUriString(tofuImageFactory, TofuSize.Custom("600x800c"))
                                ?.let { uri -> StoryMedia.Image(uri) }
                        }
                        is TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer -> {
                            it.video
                                ?.tonyuVideoStatus
                                ?.urlForMp4Normal
                                ?.let { uri -> StoryMedia.Movie(uri) }
                        }
                        is TsukurepoDetail.MediaItemContainer.UnexpectedMediaItemContainer -> {
                            // Unexpected container types are skipped, so new media kinds never
                            // break the list.
                            null
                        }
                    }
                },
            hashTags = tsukurepoDetail.hashtags
                .map { TsukurepoDetailsContract.TsukurepoDetail.HashTag(HashtagId(it.id), HashtagName(it.name)) },
            tsukurepoUserName = tsukurepoDetail.user.name,
            tsukurepoUserIcon = tsukurepoDetail.user.tofuImageParams
                ?.buildUriString(tofuImageFactory, TofuSize.Custom("60x60c")),
            enteredAt = tsukurepoDetail.enteredAt.toLocalDate(),
            recipeName = tsukurepoDetail.recipe.name,
            recipeAuthorName = tsukurepoDetail.recipe.user?.name,
            recipeImage = tsukurepoDetail.recipe.tofuImageParams
                ?.buildUriString(tofuImageFactory, TofuSize.Custom("180x180c")),
            isDeletedRecipe = tsukurepoDetail.recipe.isDeleted
        )
    }

    override fun deleteTsukurepo(tsukurepo: TsukurepoDetailsContract.TsukurepoDetail): Completable {
        // delete only describes the request here; the data store does the actual removal when the
        // Completable is subscribed.
        val completable = tsukurepoDetailsDataStore.delete(tsukurepo.id)
        // Notifies listeners of the deletion once the request has completed
        return completable.doOnComplete {
            // doOnComplete fires only on success, so a failed delete sends no notification.
            tsukurepoNotificationDataStore
                .notifyTsukurepoDelete(tsukurepo.id)
        }
    }

    override fun rejectTsukurepo(tsukurepo: TsukurepoDetailsContract.TsukurepoDetail): Completable {
        // Unlike deleteTsukurepo, rejecting sends no notification.
        return tsukurepoDetailsDataStore.reject(tsukurepo.id)
    }

    override fun addMyfolder(recipeId: RecipeId): Completable {
        // The block runs once per subscription, and an exception thrown inside it reaches
        // subscribers as onError.
        return rxCompletable {
            myfolderRecipesDataStore.addRecipeToMyfolder(recipeId)
        }
    }

    override fun removeMyfolder(recipeId: RecipeId): Completable {
        return rxCompletable {
            // The store's remove call takes a list, so the single id is wrapped in a one-element
            // list.
            myfolderRecipesDataStore.removeRecipesFromMyfolder(listOf(recipeId))
        }
    }
}
