/*
 * Drives the feedback posting screen: it checks the comment, main image and hashtags from the
 * view, sends them through the interactor on the IO scheduler, and handles the outcome on the UI
 * thread. On success it shows a store review request or finishes through routing; on failure it
 * renders an error. At construction it registers the routing's select-media and crop callbacks, so
 * a picked image goes select, then crop, then onRequestUpdateImage, then the view. Every Rx
 * subscription goes into one CompositeDisposable, which is released in onDestroy.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.torvera.android.activities.datastore.posttsukurepo.RepeatedPostException
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.utils.IOUtils
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.tsukurepo.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class SendFeedbackPresenter @Inject constructor(
    private val view: SendFeedbackContract.View,
    private val interactor: SendFeedbackContract.Interactor,
    private val routing: SendFeedbackContract.Routing,
    context: Context
) : SendFeedbackContract.Presenter {
    /**
     * Holds the hashtag, send and party subscriptions so onDestroy can cancel them together; once
     * disposed, RxJava disposes anything added to it at once.
     */
    private val disposable = CompositeDisposable()
    private val tsukurepoMaxLength = context.resources.getInteger(R.integer.feedback_message_max_length)

    /**
     * Both launchers are lateinit in the routing, so they must be registered here, before any
     * navigateTo...ForResult call can use them.
     */
    init {
        // Crop to a 3:4 aspect ratio, at most 2000x2664 pixels
        routing.initializeSelectMediaLauncher { position, uri ->
            onRequestCropImage(
                position,
                uri,
                3,
                4,
                2000,
                2664
            )
        }
        // The crop result arrives with the same slot position that was passed when the crop was
        // launched.
        routing.initializeCropImageLauncher { position, uri ->
            onRequestUpdateImage(position, uri)
        }
    }

    @VisibleForTesting
    internal fun isExternalStorageWritable(): Boolean = IOUtils.isExternalStorageWritable()

    /**
     * The comparison is strict, so a comment of exactly tsukurepoMaxLength UTF-16 chars still
     * passes.
     */
    private fun isLengthOver(comment: String) = (comment.length > tsukurepoMaxLength)

    /**
     * Shows the dialog, then sets the flag, so later requests skip it; if the flag is already set,
     * nothing happens.
     */
    override fun onCreateTsukurepoActionRequested(recipeId: RecipeId, referrer: String) {
        if (!interactor.isPostTsukurepoOnboardingDialogDisplayed()) {
            routing.navigatePostTsukurepoOnboardingDialog(referrer)
            interactor.markPostTsukurepoOnboardingDialogDisplayed()
        }
    }

    override fun onDestroy() {
        disposable.dispose()
    }

    /**
     * Leaves at once only when nothing was entered. Any comment, image or hashtag makes the view
     * ask first, and its confirmation comes back through onRequestFinishConfirmed.
     */
    override fun onRequestFinish(comment: String, mainImage: SendFeedbackContract.Item?, hashtags: List<String>) {
        if (comment.isEmpty() && mainImage == null && hashtags.isEmpty()) {
            routing.navigateToFinish()
        } else {
            view.confirmFinish()
        }
    }

    override fun onRequestFinishConfirmed() {
        routing.navigateToFinish()
    }

    override fun onRequestFinishForResult(feedback: SendFeedbackContract.Feedback?) {
        routing.navigateToFinishForResult(feedback)
    }

    override fun onRequestHashtagCandidates(query: String, recipeId: RecipeId) {
        // A failed lookup renders an empty candidate list rather than an error.
        disposable += interactor.getHashtagCandidates(query, recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onSuccess = {
                    view.renderHashtagAutocomplete(it)
                },
                onError = { view.renderHashtagAutocomplete(emptyList()) }
            )
    }

    override fun onRequestSelectMedia(recipeId: RecipeId, position: Int) {
        routing.navigateToSelectMediaForResult(recipeId, position)
    }

    override fun onSendFeedback(
        recipeId: RecipeId,
        comment: String,
        mainImage: SendFeedbackContract.Item?,
        consecutiveShotImage1: SendFeedbackContract.Item?,
        consecutiveShotImage2: SendFeedbackContract.Item?,
        hashtags: List<String>,
        consecutiveShotComment: String?
    ) {
        // Renders every error that applies instead of stopping at the first. Empty hashtags show
        // an error without setting the flag, but confirmation still needs at least one hashtag.
        // Example: blank comment, image set, 3 hashtags renders the empty-message error and asks
        // for no confirmation.
        var hasValidationError = false
        // Validation
        if (comment.isBlank()) {
            view.renderFeedbackMessageEmpty()
            hasValidationError = true
        }
        if (isLengthOver(comment)) {
            view.renderFeedbackMessageLengthOver(tsukurepoMaxLength)
            hasValidationError = true
        }
        if (mainImage == null) {
            view.renderFeedbackPhotoEmpty()
            hasValidationError = true
        }
        if (hashtags.isEmpty()) {
            view.renderFeedbackHashtagsEmpty()
        }
        // More than 20 hashtags blocks confirmation whatever the other checks found, while 20 is
        // still allowed.
        if (hashtags.size > 20) {
            view.renderFeedbackHashtagsCountOver()
        } else {
            if (hashtags.isNotEmpty() && !hasValidationError) {
                view.confirmSendFeedback()
            }
        }
    }

    override fun onSendFeedbackConfirmed(
        recipeId: RecipeId,
        comment: String,
        mainImage: SendFeedbackContract.Item?,
        consecutiveShotImage1: SendFeedbackContract.Item?,
        consecutiveShotImage2: SendFeedbackContract.Item?,
        hashtags: List<String>,
        consecutiveShotComment: String?
    ) {
        // Clears earlier errors before checking again, because the inputs may have changed since
        // onSendFeedback.
        view.clearFeedbackCommentError()
        view.clearFeedbackHashtagsError()

        var hasNotValidationError = false
        // Validation
        if (comment.isBlank()) {
            view.renderFeedbackMessageEmpty()
            hasNotValidationError = true
        }
        if (isLengthOver(comment)) {
            view.renderFeedbackMessageLengthOver(tsukurepoMaxLength)
            hasNotValidationError = true
        }
        if (mainImage == null) {
            view.renderFeedbackPhotoEmpty()
            hasNotValidationError = true
        }
        // Unlike the pre-check, empty hashtags here set the flag and stop the send.
        if (hashtags.isEmpty()) {
            view.renderFeedbackHashtagsEmpty()
            hasNotValidationError = true
        }
        if (hashtags.size > 20) {
            view.renderFeedbackHashtagsCountOver()
        } else {
            if (!hasNotValidationError) {
                view.renderSendingTsukurepo()
                // mainImage is non-null at this point, because a null one sets the flag above.
                // Store review availability is fetched only after the send succeeds, and a failure
                // in either step reaches onError.
                disposable += interactor.sendFeedback(
                    recipeId,
                    comment,
                    checkNotNull(mainImage),
                    consecutiveShotImage1,
                    consecutiveShotImage2,
                    hashtags,
                    consecutiveShotComment
                ).flatMap { feedback ->
                    interactor.fetchStoreReviewRequestAvailability().map { feedback to it }
                }.subscribeOnIO()
                    .observeOnUI()
                    .subscribeBy(onSuccess = { (feedback, isAvailabilityOfStoreReviewRequest) ->
                        view.dismissSendingTsukurepo()

                        if (isAvailabilityOfStoreReviewRequest) {
                            // Marks the request as called before showing it, and the screen then
                            // stays open with the review request instead of finishing.
                            interactor.markStoreReviewRequestCalled()
                            view.renderStoreReviewRequest(feedback)
                        } else {
                            routing.navigateToFinishForResult(feedback)
                        }
                    }, onError = { throwable ->
                        view.dismissSendingTsukurepo()
                        if (throwable is RepeatedPostException) {
                            // A repeated post gets its own message, separate from other send
                            // failures.
                            view.renderFailedSendingRepeatedTsukurepo(throwable)
                        } else {
                            view.renderFailedSendingTsukurepo(throwable)
                        }
                    })
            }
        }
    }

    override fun onTsukurepoPartyDataRequested() {
        // Failures are ignored, so the view keeps whatever it showed before.
        disposable += interactor.fetchTsukurepoParty()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(onSuccess = {
                view.renderTsukurepoParty(it)
            }, onError = {})
    }

    /**
     * Called from the select-media callback with 3:4 and at most 2000x2664. Without writable
     * external storage, no crop is launched and the view shows the storage message.
     */
    @VisibleForTesting
    fun onRequestCropImage(
        position: Int,
        uri: Uri,
        aspectRatioX: Int,
        aspectRatioY: Int,
        maxImageWidth: Int,
        maxImageHeight: Int
    ) {
        if (isExternalStorageWritable()) {
            routing.navigateToCropImageForResult(
                position,
                uri,
                aspectRatioX,
                aspectRatioY,
                maxImageWidth,
                maxImageHeight
            )
        } else {
            view.renderSdCardNotMounted()
        }
    }

    @VisibleForTesting
    fun onRequestUpdateImage(position: Int, uri: Uri?) {
        // A null uri leaves the slot at position unchanged.
        uri ?: return
        view.renderSendFeedbackItem(position, SendFeedbackContract.Item(uri))
    }

}
