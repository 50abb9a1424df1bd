/*
 * Defines the contract for the send-feedback screen as View, Presenter, Interactor and Routing
 * roles. The Presenter receives user requests, the Interactor does data work returning RxJava
 * Single results, Routing opens media selection, cropping, dialogs and finishing, and the View
 * renders states and validation errors. The nested data classes carry values between these roles;
 * Feedback and Item are Parcelable so they can travel in Android Bundles and Intents.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback

import android.net.Uri
import android.os.Parcelable
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import io.reactivex.Single
import kotlinx.parcelize.Parcelize

interface SendFeedbackContract {

    @Parcelize
    data class Feedback(
        val id: TsukurepoId,
        val version: Int,
        val comment: String?,
        val thumbnailUri: Uri,
        val recipeId: RecipeId
    ) : Parcelable

    /**
     * One autocomplete suggestion for a query, delivered to View.renderHashtagAutocomplete.
     */
    data class HashtagCandidate(
        val name: HashtagName,
        val annotation: String
    )

    interface Interactor {
        fun getHashtagCandidates(query: String, recipeId: RecipeId): Single<List<HashtagCandidate>>
        fun fetchTsukurepoParty(): Single<TsukurepoParty>
        /**
         * Unlike the Presenter methods, item1 is non-null here, so at least one media item must be
         * resolved before this call.
         */
        fun sendFeedback(
            recipeId: RecipeId,
            comment: String,
            item1: Item,
            item2: Item?,
            item3: Item?,
            hashtags: List<String>,
            promotionType: String?
        ): Single<Feedback>
        fun fetchStoreReviewRequestAvailability(): Single<Boolean>
        fun markStoreReviewRequestCalled()
        fun isPostTsukurepoOnboardingDialogDisplayed(): Boolean
        fun markPostTsukurepoOnboardingDialogDisplayed()
    }

    @Parcelize
    data class Item(val uri: Uri) : Parcelable

    interface Presenter {
        /**
         * All three items are nullable here, so input with no photo can reach the Presenter; the
         * View provides renderFeedbackPhotoEmpty to report such a case.
         */
        fun onSendFeedback(
            recipeId: RecipeId,
            comment: String,
            item1: Item?,
            item2: Item?,
            item3: Item?,
            hashtags: List<String>,
            promotionType: String?
        )
        /**
         * It takes the same parameters as onSendFeedback, so the same input can be passed again
         * unchanged after a confirmation step.
         */
        fun onSendFeedbackConfirmed(
            recipeId: RecipeId,
            comment: String,
            item1: Item?,
            item2: Item?,
            item3: Item?,
            hashtags: List<String>,
            promotionType: String?
        )
        fun onRequestSelectMedia(recipeId: RecipeId, requestCode: Int)
        fun onRequestFinish(comment: String, item: Item?, hashtags: List<String>)
        fun onRequestFinishForResult(feedback: Feedback?)
        fun onRequestFinishConfirmed()
        fun onRequestHashtagCandidates(text: String, recipeId: RecipeId)
        fun onTsukurepoPartyDataRequested()
        /**
         * This request code is a String, unlike the Int codes used for media selection and
         * cropping.
         */
        fun onCreateTsukurepoActionRequested(recipeId: RecipeId, requestCode: String)
        fun onDestroy()
    }

    interface Routing {
        fun navigateToSelectMediaForResult(recipeId: RecipeId, requestCode: Int)
        fun navigateToFinish()
        fun navigateToFinishForResult(feedback: Feedback?)
        fun navigateToCropImageForResult(requestCode: Int, uri: Uri, aspectRatioX: Int, aspectRatioY: Int, width: Int, height: Int)
        fun initializeCropImageLauncher(callback: (Int, Uri) -> Unit)
        /**
         * Media-selection and crop results reach the caller only through these callbacks, as a
         * request code plus the resulting Uri.
         */
        fun initializeSelectMediaLauncher(callback: (requestCode: Int, uri: Uri) -> Unit)
        fun navigatePostTsukurepoOnboardingDialog(requestCode: String)
    }

    /**
     * imageUrl may be null, and each suggested hashtag carries an Int color alongside its name.
     */
    data class TsukurepoParty(val imageUrl: String?, val suggestedHashtags: List<SuggestedHashtag>) {
        data class SuggestedHashtag(val name: HashtagName, val color: Int)
    }

    interface View {
        fun renderSdCardNotMounted()
        fun renderSendFeedbackItem(index: Int, item: Item)
        fun confirmSendFeedback()
        fun confirmFinish()
        fun renderFeedbackMessageEmpty()
        /**
         * The limit is passed in so the error can state it.
         */
        fun renderFeedbackMessageLengthOver(maxLength: Int)
        fun renderFeedbackPhotoEmpty()
        fun renderFeedbackHashtagsEmpty()
        fun renderFeedbackHashtagsCountOver()
        fun clearFeedbackCommentError()
        fun clearFeedbackHashtagsError()
        fun renderHashtagAutocomplete(hashtagCandidates: List<HashtagCandidate>)
        fun renderTsukurepoParty(tsukurepoParty: TsukurepoParty)
        fun renderSendingTsukurepo()
        /**
         * The cause may be null, so renderers must handle failures that carry no exception.
         */
        fun renderFailedSendingTsukurepo(cause: Throwable?)
        fun dismissSendingTsukurepo()
        fun renderFailedSendingRepeatedTsukurepo(cause: Throwable?)

        fun renderStoreReviewRequest(feedback: Feedback)
    }
}
