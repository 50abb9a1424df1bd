/*
 * Drives the recipe detail screen by turning view events into interactor calls or routing
 * navigation and pushing results back to the view. Every interactor stream is subscribed on the IO
 * scheduler and, except the visited-history save, observed on the UI thread. Each subscription's
 * Disposable goes into one shared CompositeDisposable, which onDestroyView clears. The init block
 * registers result callbacks with routing for its launchers, so those callbacks exist before any
 * later navigate call can produce a result. Album photo capture runs through a storage permission
 * check, then a temporary URI fetch, then the camera launcher, whose result is reported to the
 * view.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.puree.daifuku.logs.category.AlbumLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer
import java.time.Instant
import java.time.LocalDateTime

/**
 * Implements the presenter contract; searchQuery is only used to build the interactor.
 */
internal class RecipeDetailPresenter(
    private val searchQuery: String?,
    private val view: RecipeDetailContract.View,
    interactorFactory: RecipeDetailContract.Interactor.Factory,
    private val routing: RecipeDetailContract.Routing
) : RecipeDetailContract.Presenter {

    /**
     * One interactor per presenter, created from the search query passed in.
     */
    private val interactor = interactorFactory.create(searchQuery)
    /**
     * Holds every subscription made here; clear() in onDestroyView disposes them while still
     * allowing new ones to be added afterwards.
     */
    private val disposables = CompositeDisposable()

    init {
        // A null video player result is ignored; a returned recipe id opens that recipe through
        // onOtherRecipeRequested.
        routing.initializeVideoPlayerLauncher(
            {
                it?.let { recipeId ->
                    onOtherRecipeRequested(recipeId)
                }
            }
        )
        routing.initializeRecipeEditLauncher(
            {
                // The edit result is handed to the view unchanged, with no filtering here.
                view.renderRecipeEditResult(it)
            }
        )
        routing.initializeSendFeedbackLauncher(
            {
                // Only a non-null output without a video item is handled: the feedback list is
                // refetched, then the posted item is opened by id and version. Outputs with a
                // video item trigger nothing here.
                it?.let { sendFeedbackActivityOutput ->
                    if (!sendFeedbackActivityOutput.hasVideoItem) {
                        onFeedbackListRequested(sendFeedbackActivityOutput.recipeId)
                        routing.navigatePostedTsukurepoDetail(
                            sendFeedbackActivityOutput.id,
                            sendFeedbackActivityOutput.version
                        )
                    }
                }
            }
        )
        // The first callback only signals that capture finished; the second receives the cropped
        // image URI, where null is treated as a cancelled crop.
        routing.initializeTakePictureLauncher(
            {
                view.renderTakeAlbumPictureCompleted()
            },
            { uri ->
                if (uri != null) {
                    // croppedを取得したら完了
                    view.renderTakenAlbumPicture(uri)
                } else {
                    // crop canceled
                    view.renderAlbumPictureCropCanceled()
                }
            }
        )
        routing.initializeAlbumIntroductionDialogLauncher(
            { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Use Camera Button
                    send(AlbumLog.tapUseCameraOnIntroduction())
                    // On RESULT_OK the dialog is marked as shown, and the view gets the same
                    // result call on success and on error, so a failed write does not stall the
                    // album flow.
                    val disposable = interactor.markAlbumIntroductionDialogDisplayed()
                        .subscribeOnIO()
                        .observeOnUI()
                        .subscribe(
                            {
                                view.renderAlbumIntroductionDialogResult()
                            },
                            {
                                view.renderAlbumIntroductionDialogResult()
                            }
                        )
                    disposables.add(disposable)
                } else {
                    // Cancel Button
                    send(AlbumLog.tapCancelToUseCameraOnIntroduction())
                }
            }
        )
        // Handles the album feedback result exactly like the plain feedback launcher above.
        routing.initializeSendFeedbackForAlbumLauncher(
            {
                it?.let { sendFeedbackActivityOutput ->
                    if (!sendFeedbackActivityOutput.hasVideoItem) {
                        onFeedbackListRequested(sendFeedbackActivityOutput.recipeId)
                        routing.navigatePostedTsukurepoDetail(
                            sendFeedbackActivityOutput.id,
                            sendFeedbackActivityOutput.version
                        )
                    }
                }
            }
        )
        // Receives the outcome of the request made in
        // onNavigateRequestWriteStoragePermissionRequested; a grant continues straight to the
        // temporary URI fetch and camera launch.
        routing.initializeWriteStoragePermissionLauncher(
            { isGranted ->
                if (isGranted) {
                    internalOnNavigateTakePictureForAlbumRequested()
                } else {
                    // 権限許可しないと問題ある旨のダイアログ表示
                    view.showWriteStoragePermissionDeniedDialog()
                }
            }
        )
    }

    /**
     * doOnSuccess runs after observeOnUI, so the history save is started on the UI thread before
     * renderRecipeDetail. For example, isBottomSheetRecipeDetail = true only renders the recipe,
     * while false also saves it to visited history. On error, only the request error is rendered
     * and nothing is saved.
     */
    override fun onRecipeRequested(recipeId: RecipeId, isBottomSheetRecipeDetail: Boolean) {
        val disposable = interactor.fetchRecipeDetail(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .doOnSuccess { recipeDetail ->
                // ボトムシート表示でなければVisitedHistoryを保存
                if (!isBottomSheetRecipeDetail) {
                    onSaveVisitedHistoryRequested(recipeDetail.recipe)
                }
            }
            .subscribe(
                view::renderRecipeDetail,
                view::renderRecipeDetailRequestError
            )
        disposables.add(disposable)
    }

    override fun onAdRequested(
        activity: FragmentActivity,
        isForced: Boolean,
        isCached: Boolean,
        recipe: RecipeDetailContract.Recipe
    ) {
        // The activity, flags and recipe are passed through unchanged; the result or error goes
        // straight to the view.
        val disposable = interactor.requestAd(activity, isForced, isCached, recipe)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderAd,
                view::renderAdRequestError
            )
        disposables.add(disposable)
    }

    override fun onFinishRequested() {
        routing.finish()
    }

    override fun onAddToMyfolderRequested(recipeId: RecipeId, isReselecting: Boolean) {
        // Success renders the added state without using any emitted value; failures go to the
        // view's error renderer.
        val disposable = interactor.addToMyfolder(recipeId, isReselecting)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                {
                    view.renderAddBookmark()
                },
                view::renderAddMyfolderError
            )
        disposables.add(disposable)
    }

    override fun onRemoveFromMyfolderRequested(recipeId: RecipeId, isReselecting: Boolean) {
        // Mirror of the add call, using the same isReselecting flag and the removal renderers.
        val disposable = interactor.removeFromMyfolder(recipeId, isReselecting)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                {
                    view.renderRemoveMyfolder()
                },
                view::renderRemoveBookmarkError
            )
        disposables.add(disposable)
    }

    override fun onMoreFeedbackRequested(recipeId: RecipeId) {
        routing.navigateFeedbackList(recipeId)
    }

    override fun onCookingBasicRequested(link: RecipeDetailContract.Recipe.CookingBasicsLink) {
        routing.navigateCookingBasicPage(link)
    }

    override fun onPrecautionaryRequested(link: String) {
        routing.navigatePrecautionaryPage(link)
    }

    override fun onSetPushLaunchFromWebLastPushedTimeRequested(instant: Instant) {
        // Success renders a confirmation with no value; errors are reported through the matching
        // error renderer.
        val disposable = interactor.setPushLaunchFromWebLastPushedTime(instant)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                {
                    view.renderSetPushLaunchFromWebLastPushedTime()
                },
                view::renderSetPushLaunchFromWebLastPushedTimeError
            )
        disposables.add(disposable)
    }

    override fun onPushLaunchFromWebPushTypeRequested(now: LocalDateTime) {
        // The completion callback does nothing, so the view is only updated when content or an
        // error arrives.
        val disposable = interactor.fetchPushLaunchFromWebPushContent(now)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderFreeTrialNotification,
                view::renderFreeTrialNotificationError,
                {}
            )
        disposables.add(disposable)
    }

    override fun onShareRecipeRequested(shareText: String) {
        routing.navigateShareRecipe(shareText)
    }

    override fun onRecipePublished(recipeId: RecipeId) {
        routing.navigateAfterPublishedRecipe(recipeId)
    }

    override fun onDeliciousWaysRequested(ingredientName: String) {
        routing.navigateDeliciousWays(ingredientName)
    }

    override fun onOtherRecipeRequested(recipeId: RecipeId) {
        routing.navigateRecipe(recipeId)
    }

    override fun onNavigateBrowserForAdRequested(isExternal: Boolean, url: String) {
        routing.navigateBrowserForAd(isExternal, url)
    }

    override fun onSuggestionRequested(recipeId: RecipeId) {
        routing.navigateSuggestion(recipeId)
    }

    override fun onNavigateAlbumDetailRequested(
        recipe: RecipeDetailContract.Recipe,
        album: RecipeDetailContract.RecipeDetail.Album
    ) {
        routing.navigateAlbumDetail(recipe, album)
    }

    /**
     * From Android Q (API 29) up, no WRITE_EXTERNAL_STORAGE check is made. Below it, for example
     * on API 28: if granted, the camera flow starts. If the user denied before and the rationale
     * flag is set, a settings guide dialog is shown. Otherwise the system request is launched, and
     * its answer arrives in the permission callback registered in init.
     */
    override fun onNavigateTakePictureForAlbumRequested(activity: Activity) {
        // Android Q 以降
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            internalOnNavigateTakePictureForAlbumRequested()
        } else {
            val isPermissionGranted = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            if (isPermissionGranted) {
                // 権限受諾済み
                internalOnNavigateTakePictureForAlbumRequested()
            } else {
                // permission not granted
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 一度拒否された状態。設定ガイダンス表示・案内
                    view.showWriteStoragePermissionSettingGuideDialog()
                } else {
                    // まだ権限受諾ダイアログを出していない状態
                    onNavigateRequestWriteStoragePermissionRequested()
                }
            }
        }
    }

    override fun onAlbumIntroductionDialogRequested() {
        // Not displayed yet opens the dialog, whose result is handled by the album introduction
        // launcher in init. Already displayed, or a read error, reports the result to the view at
        // once, so the caller continues either way.
        val disposable = interactor.isAlbumIntroductionDialogDisplayed()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                { isDisplayed ->
                    if (!isDisplayed) {
                        routing.navigateAlbumIntroductionDialogForResult()
                    } else {
                        // dialogを表示済
                        view.renderAlbumIntroductionDialogResult()
                    }
                },
                { view.renderAlbumIntroductionDialogResult() }
            )
        disposables.add(disposable)
    }

    override fun onRequireKitchenRequested(userId: UserId) {
        routing.navigateKitchen(userId)
    }

    override fun onNavigateRequestWriteStoragePermissionRequested() {
        routing.navigateRequestWriteStoragePermission()
    }

    override fun onAddPhotoToAlbumRequested(recipeId: RecipeId, uri: Uri) {
        // The view receives the value the interactor emits for the added photo, or the error.
        val disposable = interactor.addPhotoToAlbum(recipeId, uri)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderAddedAlbumPicture,
                view::renderAddedAlbumPictureError
            )
        disposables.add(disposable)
    }

    override fun onDeleteAlbumItemRequested(albumId: Long, itemId: Long) {
        // The ids are echoed to the view on success so it can drop that exact item; the success
        // value itself is ignored.
        val disposable = interactor.deleteAlbumItem(albumId, itemId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                {
                    view.renderDeletedAlbumPicture(albumId, itemId)
                },
                { error ->
                    view.renderDeletedAlbumPictureError(error)
                }
            )
        disposables.add(disposable)
    }

    override fun onTsukurepoDetailRequested(feedbacks: List<RecipeDetailContract.Feedback>, initialPosition: Int) {
        routing.navigateTsukurepoDetail(feedbacks, initialPosition)
    }

    override fun onContestDisclaimerRequested(ruleUrl: String) {
        routing.navigateContestDisclaimer(ruleUrl)
    }

    /**
     * Step photos and recipe photos open the same photo dialog.
     */
    override fun onStepPhotoRequested(imageUrl: String) {
        routing.navigatePhotoDialog(imageUrl)
    }

    override fun onRecipePhotoRequested(imageUrl: String) {
        routing.navigatePhotoDialog(imageUrl)
    }

    override fun onRecipeEditRequested(recipeId: RecipeId) {
        routing.navigateRecipeEditForActivityResult(recipeId)
    }

    override fun onRelaunchRequested() {
        routing.relaunchTorveraMainActivity()
    }

    override fun onSearchRequested(query: String) {
        routing.navigateSearchResult(query)
    }

    override fun onSearchRequested(tag: RecipeDetailContract.Hashtag) {
        routing.navigateSearchResult(tag)
    }

    /**
     * Called from onRecipeRequested's success step, except for bottom-sheet displays. There is no
     * observeOnUI because no callback here touches the view.
     */
    override fun onSaveVisitedHistoryRequested(recipe: RecipeDetailContract.Recipe) {
        // Results and errors are ignored, so the view is never told whether saving worked.
        val disposable = interactor.saveVisitedHistory(
            recipe.id,
            recipe.name,
            recipe.tofuImageParams
        ).subscribeOnIO()
            .subscribe({}, {})
        disposables.add(disposable)
    }

    override fun onOpenUrlByInternalRequested(url: String) {
        routing.navigateInAppBrowser(url)
    }

    override fun onOpenUrlByExternalRequested(url: String) {
        routing.navigateExternalBrowser(url)
    }

    override fun onDestroyView() {
        // Disposing pending work stops late results from reaching a view that is gone.
        disposables.clear()
    }

    override fun onSendFeedbackRequested(
        recipeId: RecipeId,
        recipeName: String,
        recipeImageUrl: String?,
        bookmarkId: String?,
        referrer: SendFeedbackLogReferrer
    ) {
        routing.navigateSendFeedback(recipeId, recipeName, recipeImageUrl, bookmarkId, referrer)
    }

    override fun onSendFeedbackForAlbumRequested(
        recipeId: RecipeId,
        recipeName: String,
        recipeImageUrl: String?,
        album: RecipeDetailContract.RecipeDetail.Album?
    ) {
        // A null album skips navigation entirely.
        album?.let {
            routing.navigateSendFeedbackForAlbumForResult(recipeId, recipeName, recipeImageUrl, it)
        }
    }

    /**
     * Not part of the contract; the feedback launcher callbacks in init call it to refresh the
     * list after a post without a video item.
     */
    fun onFeedbackListRequested(recipeId: RecipeId) {
        val disposable = interactor.fetchFeedbackList(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderFeedbackList,
                view::renderFeedbackListRequestError
            )
        disposables.add(disposable)
    }

    /**
     * Shared end of the capture flow, reached on Q and above, after an existing grant, or from the
     * permission callback. The temporary URI is fetched off the UI thread and then given to the
     * camera launcher, whose callbacks are registered in init. A fetch error is rendered as a
     * picture error, and no camera is opened.
     */
    private fun internalOnNavigateTakePictureForAlbumRequested() {
        val disposable = interactor.fetchTemporaryImageUri()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                { temporaryUri ->
                    routing.navigateTakePictureForResult(temporaryUri)
                },
                { error ->
                    view.renderTakenAlbumPictureError(error)
                }
            )
        disposables.add(disposable)
    }

    override fun onPlayVideoRequested(videoId: Long) {
        routing.navigatePlayVideo(videoId)
    }

    override fun onRecipeReportRequested(recipeId: RecipeId) {
        routing.navigateRecipeReport(recipeId)
    }
}
