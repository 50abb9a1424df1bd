package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UnifiedTsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import yi.b_2
import yi.i_2
import yi.t_2

interface RecipeDetailContract {

    data class Arguments(
        private val recipeDetail: DestinationParams.RecipeDetail,
        private val referrerTsukurepoId: TsukurepoId? = null,
        private val searchKeyword: String? = null,
        private val excludeKeyword: String? = null,
        private val recipePositionInSearchResult: Int? = null,
        private val afterPublishedRecipe: Boolean = false,
        private val withRecipeRelatedSearch: Boolean = false,
        private val withFreeTrialPushIfNeeded: Boolean = false
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Arguments> {
                override fun createFromParcel(parcel: Parcel) = Arguments(parcel)
                override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
            }
        }

        /**
         * Fields are read back in exactly the order writeToParcel writes them, so any field added,
         * removed or reordered must change both places together.
         */
        constructor(parcel: Parcel) : this(
            recipeDetail = parcel.readParcelable<DestinationParams.RecipeDetail>(Arguments::class.java.classLoader)!!,
            referrerTsukurepoId = parcel.readParcelable<TsukurepoId>(Arguments::class.java.classLoader),
            searchKeyword = parcel.readString(),
            excludeKeyword = parcel.readString(),
            recipePositionInSearchResult = if (parcel.readInt() != 0) parcel.readInt() else null,
            afterPublishedRecipe = parcel.readInt() != 0,
            withRecipeRelatedSearch = parcel.readInt() != 0,
            withFreeTrialPushIfNeeded = parcel.readInt() != 0,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(recipeDetail, flags)
            parcel.writeParcelable(referrerTsukurepoId, flags)
            parcel.writeString(searchKeyword)
            parcel.writeString(excludeKeyword)
            // Presence flag, followed by the value when present
            if (recipePositionInSearchResult == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(recipePositionInSearchResult)
            }
            parcel.writeInt(if (afterPublishedRecipe) 1 else 0)
            parcel.writeInt(if (withRecipeRelatedSearch) 1 else 0)
            parcel.writeInt(if (withFreeTrialPushIfNeeded) 1 else 0)
        }

        /**
         * No file descriptors are carried, so no content flags are reported.
         */
        override fun describeContents() = 0

        fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("recipe_detail", recipeDetail)
            // A null referrer or position is left out of the bundle instead of being stored, so a
            // missing key stands for null. The two search strings are stored even when null.
            referrerTsukurepoId?.let {
                bundle.putParcelable("referrer_tsukurepo_Id", it)
            }
            bundle.putString("search_keyword", searchKeyword)
            bundle.putString("search_exclude_keyword", excludeKeyword)
            recipePositionInSearchResult?.let {
                bundle.putInt("recipe_position_in_search_result", it)
            }
            bundle.putBoolean("after_published_recipe", afterPublishedRecipe)
            bundle.putBoolean("with_recipe_related_search", withRecipeRelatedSearch)
            bundle.putBoolean("with_free_trial_push_if_needed", withFreeTrialPushIfNeeded)
            return bundle
        }
    }

    interface Interactor {
        interface Factory {
            fun create(keyword: String?): Interactor
        }

        fun fetchRecipeDetail(recipeId: RecipeId): t_2<RecipeDetail>

        fun saveVisitedHistory(
            recipeId: RecipeId,
            recipeName: String,
            recipeImageParams: TofuImageParams
        ): b_2

        fun fetchFeedbackList(recipeId: RecipeId): t_2<List<Feedback>>

        fun requestAd(
            activity: FragmentActivity,
            isFirstLoad: Boolean,
            isManualRefresh: Boolean,
            recipe: Recipe,
        ): t_2<FetchedAds>

        fun fetchPushLaunchFromWebPushContent(
            currentDateTime: LocalDateTime
        ): i_2<PushLaunchFromWebContent?>

        fun setPushLaunchFromWebLastPushedTime(
            currentTime: Instant
        ): b_2

        fun isAlbumIntroductionDialogDisplayed(): t_2<Boolean>

        fun markAlbumIntroductionDialogDisplayed(): b_2

        fun addPhotoToAlbum(
            recipeId: RecipeId,
            imageUri: Uri
        ): t_2<RecipeDetail.Album>

        fun deleteAlbumItem(
            albumId: Long,
            albumItemId: Long
        ): b_2

        fun fetchTemporaryImageUri(): t_2<Uri>

        fun addToMyfolder(recipeId: RecipeId, isTsukurepoFetched: Boolean): b_2

        fun removeFromMyfolder(recipeId: RecipeId, isTsukurepoFetched: Boolean): b_2
    }

    data class Feedback(
        val id: UnifiedTsukurepoId,
        private val withVideo: Boolean = false,
        private val storyMediaList: List<StoryMedia>?,
        val user: User,
        val date: LocalDate,
        val message: String,
        val imageUrl: String?,
        val hashtags: List<Hashtag>?,
        val replyMessage: String,
        var replyExpanded: Boolean = false
    ) {

        fun containsVideo(): Boolean = withVideo

        data class User(
            val id: UserId,
            val name: String,
            val iconUrl: String?
        )
    }

    data class Hashtag(
        val id: HashtagId,
        val name: HashtagName
    )

    /**
     * Any of the four slots may be empty. Each lifecycle call below skips null ads and forwards to
     * the rest in the same fixed order.
     */
    data class FetchedAds(
        val headerAd: AdView?,
        val masterAd: AdView?,
        val companionAd: AdView?,
        val tieupAd: AdView?,
    ) {
        fun run() {
            headerAd?.run()
            masterAd?.run()
            companionAd?.run()
            tieupAd?.run()
        }

        fun onPause() {
            headerAd?.pause()
            masterAd?.pause()
            companionAd?.pause()
            tieupAd?.pause()
        }

        fun onResume() {
            headerAd?.resume()
            masterAd?.resume()
            companionAd?.resume()
            tieupAd?.resume()
        }

        fun onDestroy() {
            headerAd?.destroy()
            masterAd?.destroy()
            companionAd?.destroy()
            tieupAd?.destroy()
        }
    }
}
