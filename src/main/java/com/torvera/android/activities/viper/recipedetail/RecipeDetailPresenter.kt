/*
 * Presenter for a recipe detail screen. Each request method from the view either forwards straight
 * to routing, or starts an interactor call wrapped with subscribeOnIO and observeOnUI and hands
 * its success or error to a matching view render method. Every subscription goes into one
 * CompositeDisposable that onDestroyView clears, so results arriving after that are dropped. The
 * init block registers result callbacks on routing's launchers, which feed activity results back
 * into the view, the interactor or further navigation. Taking an album photo checks the storage
 * permission below Android Q, then fetches a temporary image URI before the camera is launched.
 */
package com.torvera.android.activities.viper.recipedetail

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import com.torvera.android.activities.datastore.clip.Clip
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.puree.daifuku.logs.category.AlexaLog
import com.torvera.android.activities.puree.daifuku.logs.category.KirokuLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.Feedback
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.Interactor
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.Presenter
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.Recipe
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.RecipeDetail
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.Routing
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.View
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

/**
 * The three image sizes and searchQuery are only handed to the interactor factory, while view and
 * routing are called directly by the request methods.
 */
class RecipeDetailPresenter(
    private val recipeImageSize: Size,
    private val psPopularDishSuggestionItemImageSize: Size,
    private val similarDeliciousWaysItemImageSize: Size,
    private val searchQuery: String?,
    val view: View,
    interactorFactory: Interactor.Factory,
    private val routing: Routing
) : Presenter {

    /**
     * Created once at construction, and every data request below goes through this single
     * instance.
     */
    private val interactor: Interactor =
        interactorFactory.create(
            recipeImageSize,
            psPopularDishSuggestionItemImageSize,
            similarDeliciousWaysItemImageSize,
            searchQuery
        )

    /**
     * Holds every subscription the presenter starts, including fire-and-forget writes and those
     * started from launcher callbacks in init.
     */
    private val disposables = CompositeDisposable()

    // region lifecycle
    override fun onDestroyView() {
        // clear() disposes the current subscriptions but, unlike dispose(), leaves the container
        // usable, so a later request can still add to it.
        disposables.clear()
    }
    // endregion

    // region requests
    override fun onRecipeRequested(recipeId: Long) {
        // History is saved as a side effect before the view renders, and only on success. An error
        // skips the history write and goes straight to renderRecipeDetailRequestError.
        interactor.fetchRecipeDetail(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .doOnSuccess(::saveVisitedHistory)
            .subscribe(
                view::renderRecipeDetail,
                view::renderRecipeDetailRequestError
            ).addTo(disposables)
    }

    /**
     * Runs as its own IO subscription, separate from the rendering chain. Errors are swallowed, so
     * a failed history write never reaches the view or blocks the detail from showing.
     */
    private fun saveVisitedHistory(recipeDetail: RecipeDetail) {
        interactor.saveVisitedHistory(recipeDetail.recipe)
            .subscribeOnIO()
            .subscribeBy(onError = { /* history is best-effort */ })
            .addTo(disposables)
    }

    override fun onSuggestionRequested(recipeId: Long) {
        routing.navigateSuggestion(recipeId)
    }

    override fun onClipStatusRequested(recipeId: Long) {
        interactor.fetchClipStatus(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderClipStatus,
                view::renderClipStatusError
            ).addTo(disposables)
    }

    override fun onMoreFeedbackRequested(recipeId: Long) {
        routing.navigateFeedbackList(recipeId)
    }

    /**
     * Adding takes the whole Clip, while removing below needs only the recipe id.
     */
    override fun onAddClipRequested(clip: Clip) {
        interactor.addClip(clip)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderAddClip,
                view::renderAddClipError
            ).addTo(disposables)
    }

    override fun onRemoveClipRequested(recipeId: Long) {
        interactor.removeClip(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderRemoveClip,
                view::renderRemoveClipError
            ).addTo(disposables)
    }

    override fun onOtherRecipeRequested(recipeId: Long) {
        routing.navigateRecipe(recipeId)
    }

    override fun onRecipeEditRequested(recipeId: Long) {
        // The edit flow receives the legacy detail, not the one rendered on screen. On success it
        // goes directly to routing to start editing for a result, which comes back through the
        // recipe edit launcher registered in init.
        interactor.fetchLegacyRecipeDetail(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                routing::navigateRecipeEditForActivityResult,
                view::renderRecipeEditRequestError
            ).addTo(disposables)
    }

    override fun onSendRecipeToAlexaRequested(recipeId: Long) {
        // The tap is logged before navigating, independent of whether the browser actually opens.
        AlexaLog.tapSendToAlexaButton()
            .send()
        // The recipe id is appended as the only query parameter, so the external page opens on
        // this recipe.
        val url =
            "https://alexa-skills.amazon.co.jp/apis/custom/skills/amzn1.ask.skill.SKILL_ID_PLACEHOLDER/tasks/LaunchCookingNavigationByRecipeIdIntent/versions/1?recipeId=$recipeId"
        routing.navigateExternalBrowser(url)
    }

    override fun onAlexaUserSettingRequested(userId: Long?) {
        // With a null user id nothing is fetched or rendered, and the send button keeps whatever
        // state the view already has.
        userId ?: return
        interactor.getAlexaUserSetting(userId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderSendToAlexaButton,
                view::renderSendToAlexaButtonError
            ).addTo(disposables)
    }

    override fun onRecipePublished(recipeId: Long) {
        routing.navigateAfterPublishedRecipe(recipeId)
    }

    override fun onAdRequested(isKitchen: Boolean, isLogin: Boolean, recipe: Recipe) {
        interactor.requestAd(isKitchen, isLogin, recipe)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderAd,
                view::renderAdRequestError
            ).addTo(disposables)
    }

    override fun onFeedbackListRequested(recipeId: Long) {
        interactor.fetchFeedbackList(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderFeedbackList,
                view::renderFeedbackListRequestError
            ).addTo(disposables)
    }

    override fun onSeasonalCampaignBannerRequested() {
        // Synchronous: the banner value is read on the calling thread and passed straight to the
        // view, with no error path.
        view.renderSeasonalCampaignBanner(interactor.fetchSeasonalCampaignBottomBanner())
    }

    override fun onMarkMyFolderMigrationBannerClosedRequested() {
        // Nothing is rendered afterwards; the presenter only starts the write and tracks it for
        // disposal.
        interactor.markMyFolderMigrationBannerClosed()
            .subscribeOnIO()
            .subscribe()
            .addTo(disposables)
    }

    override fun onNavigateMyFolderMigrationDialogRequested() {
        routing.navigateMyFolderMigrationDialog()
    }

    override fun onAddPhotoToAlbumRequested(recipeId: Long, uri: Uri) {
        interactor.addPhotoToAlbum(recipeId, uri)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderAddedAlbumPicture,
                view::renderAddedAlbumPictureError
            ).addTo(disposables)
    }

    override fun onPsPopularTypicalRecipesSearchRequested(searchQuery: String) {
        routing.navigateSearchResultForPsPopularTypicalRecipes(searchQuery)
    }

    override fun onContestDisclaimerRequested(ruleUrl: String) {
        routing.navigateContestDisclaimer(ruleUrl)
    }

    override fun onRequireKitchenRequested(recipeId: Long) {
        routing.navigateKitchen(recipeId)
    }

    override fun onCookingBasicRequested(link: Recipe.CookingBasicsLink) {
        routing.navigateCookingBasicPage(link)
    }

    override fun onPrecautionaryRequested(link: String) {
        routing.navigatePrecautionaryPage(link)
    }

    override fun onStepPhotoRequested(recipeId: Long, stepIndex: Long) {
        routing.navigateStepPhoto(recipeId, stepIndex)
    }

    override fun onIncrementThanksCampaignViewCountRequested(now: Instant) {
        interactor.incrementThanksCampaignViewCount(now)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderIncrementThanksCampaignViewCount,
                view::renderIncrementThanksCampaignViewCountError
            ).addTo(disposables)
    }

    override fun onNavigateThanksCampaignDialog() {
        routing.navigateThanksCampaignDialog()
    }

    override fun onThanksCampaignDialogRequested(now: Instant) {
        // Three handlers because this source can finish without a value. A value renders the
        // dialog, an error renders the error, and an empty completion deliberately shows nothing.
        interactor.fetchThanksCampaignDialog(now)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderThanksCampaignDialog,
                view::renderThanksCampaignDialogError,
                { /* no data render */ }
            ).addTo(disposables)
    }

    override fun onPushLaunchFromWebPushTypeRequested(now: LocalDateTime) {
        // As with the thanks campaign dialog, an empty result means there is no notification to
        // show.
        interactor.fetchPushLaunchFromWebPushContent(now)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderFreeTrialNotification,
                view::renderFreeTrialNotificationError,
                { /* no data render */ }
            ).addTo(disposables)
    }

    override fun onSetPushLaunchFromWebLastPushedTimeRequested(instant: Instant) {
        interactor.setPushLaunchFromWebLastPushedTime(instant)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderSetPushLaunchFromWebLastPushedTime,
                view::renderSetPushLaunchFromWebLastPushedTimeError
            ).addTo(disposables)
    }

    override fun onRelaunchRequested() {
        routing.relaunchTorveraMainActivity()
    }

    override fun onAlbumIntroductionDialogRequested() {
        // A false flag sends the user through the introduction dialog for a result. A true flag,
        // or a failed read, renders the result directly, so an error never blocks the album flow.
        interactor.isAlbumIntroductionDialogDisplayed()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { view.renderAlbumIntroductionDialogResult() },
                onSuccess = { hasDisplayedAlbumIntroduction ->
                    if (!hasDisplayedAlbumIntroduction) {
                        routing.navigateAlbumIntroductionDialogForResult()
                    } else {
                        view.renderAlbumIntroductionDialogResult()
                    }
                }
            ).addTo(disposables)
    }

    override fun onNavigateTakePictureForAlbumRequested(activity: Activity) {
        // From Android Q onward no write-storage permission is checked and the camera flow starts
        // at once. Example: on SDK 28 without the permission, if a rationale should be shown the
        // settings guide dialog appears. Otherwise the system request is launched, and its answer
        // returns through the permission launcher in init.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            internalOnNavigateTakePictureForAlbumRequested()
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                internalOnNavigateTakePictureForAlbumRequested()
            } else {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    view.showWriteStoragePermissionSettingGuideDialog()
                } else {
                    onNavigateRequestWriteStoragePermissionRequested()
                }
            }
        }
    }

    override fun onNavigateRequestWriteStoragePermissionRequested() {
        routing.navigateRequestWriteStoragePermission()
    }

    override fun onDeleteAlbumItemRequested(albumId: Long, albumItemId: Long) {
        // deleteAlbumItem completes without a value, so the completion handler supplies both ids
        // to the view to remove the matching picture.
        interactor.deleteAlbumItem(albumId, albumItemId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onComplete = {
                    view.renderDeletedAlbumPicture(albumId, albumItemId)
                },
                onError = view::renderDeletedAlbumPictureError
            ).addTo(disposables)
    }

    override fun onRecipeDetailOnboardingDisplayConditionRequested() {
        interactor.fetchRecipeDetailOnboardingDisplayCondition()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderRecipeDetailOnboarding,
                view::renderRecipeDetailOnboardingError
            ).addTo(disposables)
    }

    override fun onMarkRecipeDetailOnboardingDialogDisplayedRequested() {
        // Fire-and-forget like the folder banner write; no result reaches the view.
        interactor.markRecipeDetailOnboardingDialogDisplayed()
            .subscribeOnIO()
            .subscribe()
            .addTo(disposables)
    }

    override fun onNavigateClipOnboardingDialogRequested() {
        routing.navigateClipOnboardingDialog()
    }

    override fun onSendFeedbackRequested(
        recipeId: Long,
        recipeName: String,
        coverImage: String?,
        albumCoverImage: String?
    ) {
        routing.navigateSendFeedback(recipeId, recipeName, coverImage, albumCoverImage)
    }

    override fun onSendFeedbackForAlbumRequested(
        recipeId: Long,
        recipeName: String,
        coverImage: String?,
        album: RecipeDetail.Album?
    ) {
        // A null album means no navigation at all. The result returns through the launcher
        // registered by initializeSendFeedbackForAlbumLauncher, which is given no callback here.
        album?.also {
            routing.navigateSendFeedbackForAlbumForResult(recipeId, recipeName, coverImage, it)
        }
    }

    override fun onOpenUrlByExternalRequested(url: String) {
        routing.navigateExternalBrowser(url)
    }

    override fun onOpenUrlByInternalRequested(url: String) {
        routing.navigateInAppBrowser(url)
    }

    override fun onNavigateInAppUrlRequested(url: String) {
        routing.navigateInAppUrl(url)
    }

    override fun onNavigateBrowserForAdRequested(isKitchen: Boolean, url: String) {
        routing.navigateBrowserForAd(isKitchen, url)
    }

    override fun onNavigatePsLandingPageRequested(kombuContext: KombuLogger.KombuContext) {
        routing.navigatePsLandingPage(kombuContext)
    }

    override fun onNavigateAlbumDetailRequested(recipe: Recipe, album: RecipeDetail.Album) {
        routing.navigateAlbumDetail(recipe, album)
    }

    override fun onRecipeRelatedSearchRequested(recipeId: Long) {
        // Three outcomes: a keyword value renders the related search, an empty completion renders
        // the empty state, and an error renders the error.
        interactor.fetchRecipeRelatedSearchKeyword(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onSuccess = view::renderRecipeRelatedSearch,
                onError = view::renderRecipeRelatedSearchError,
                onComplete = view::renderEmptyRecipeRelatedSearch
            ).addTo(disposables)
    }

    override fun onDeliciousWaysRequested(ingredientName: String) {
        routing.navigateDeliciousWays(ingredientName)
    }

    override fun onPlayVideoRequested(recipeId: Long) {
        routing.navigatePlayVideo(recipeId)
    }

    /**
     * The whole list goes along with the index, so the detail screen can show the tapped item
     * among the others.
     */
    override fun onTsukurepoDetailRequested(feedbacks: List<Feedback>, selectedIndex: Int) {
        routing.navigateTsukurepoDetail(feedbacks, selectedIndex)
    }

    override fun onSearchRequestedByHandleBackPressed(searchQuery: String) {
        // Routing pops the back stack before showing results, rather than pushing a new search
        // screen on top.
        routing.popBackStackAndNavigateSearchResult(searchQuery)
    }

    override fun onFinishRequested() {
        routing.finish()
    }

    override fun onSearchRequested(searchQuery: String) {
        routing.navigateSearchResult(searchQuery)
    }

    override fun onShareRecipeRequested(shareText: String) {
        routing.navigateShareRecipe(shareText)
    }
    // endregion

    init {
        // Kotlin runs property initializers and init blocks in textual order, so interactor and
        // disposables already exist when this block registers callbacks that use them.
        with(routing) {
            // Only a positive recipe id returned from the video player opens another recipe; zero
            // or a negative id is ignored.
            initializeVideoPlayerLauncher { recipeId ->
                if (recipeId > 0) {
                    onOtherRecipeRequested(recipeId)
                }
            }
            // A null URL means the dialog closed without a link tap, so nothing happens.
            initializeThanksCampaignDialogLauncher { clickedUrl ->
                clickedUrl?.let { onNavigateInAppUrlRequested(it) }
            }
            initializeRecipeEditLauncher {
                view.renderRecipeEditResult(it)
            }
            initializeSendFeedbackLauncher {
                // The result is ignored
            }
            // Cancelling the camera only signals completion. A finished capture with a null URI is
            // treated as a cancelled crop, and any other URI is rendered as the new picture.
            initializeTakePictureLauncher(
                onTakePictureCanceled = {
                    view.renderTakeAlbumPictureCompleted()
                },
                onTakePictureCompleted = { contentUri ->
                    if (contentUri != null) {
                        view.renderTakenAlbumPicture(contentUri)
                    } else {
                        view.renderAlbumPictureCropCanceled()
                    }
                }
            )
            // RESULT_OK logs the camera tap, persists that the introduction was seen, and renders
            // the result whether that write completes or fails. Any other result code only logs
            // the cancel and renders nothing.
            initializeAlbumIntroductionDialogLauncher { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    KirokuLog.tapUseCameraOnIntroduction()
                        .send()

                    interactor.markAlbumIntroductionDialogDisplayed()
                        .subscribeOnIO()
                        .observeOnUI()
                        .subscribeBy(
                            onComplete = { view.renderAlbumIntroductionDialogResult() },
                            onError = { view.renderAlbumIntroductionDialogResult() }
                        ).addTo(disposables)
                } else {
                    KirokuLog.tapCancelToUseCameraOnIntroduction()
                        .send()
                }
            }
            initializeSendFeedbackForAlbumLauncher()
            // Granting resumes the same camera flow as the direct path, while denial shows a
            // dialog instead of asking again.
            initializeWriteStoragePermissionLauncher { isGranted ->
                if (isGranted) {
                    internalOnNavigateTakePictureForAlbumRequested()
                } else {
                    view.showWriteStoragePermissionDeniedDialog()
                }
            }
        }
    }

    /**
     * Shared by the Android Q path, the already-granted path and the permission launcher. A
     * temporary image URI is fetched first, and only on success is it passed to
     * navigateTakePictureForResult. On failure the error is rendered and the camera never opens.
     */
    private fun internalOnNavigateTakePictureForAlbumRequested() {
        interactor.fetchTemporaryImageUri()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = view::renderTakenAlbumPictureError,
                onSuccess = routing::navigateTakePictureForResult
            ).addTo(disposables)
    }
}
